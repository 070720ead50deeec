/*
 * Shows the users picked for a group chat as a horizontal row of SelectedUserDisplayItem chips.
 * A tap on a chip hands that user back to the caller, which owns the selection.
 */
package feature.startnewchat.presentation.component.selectedusersdisplay

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import feature.startnewchat.presentation.model.ChatUserUiModel

@Composable
fun SelectedUsersDisplay(
    selectedUserInfoList: List<ChatUserUiModel>,
    onSelectedUserItemClick: (ChatUserUiModel) -> Unit
) {
    // With nothing selected the row has no items and takes no height.
    LazyRow(
        contentPadding = PaddingValues(horizontal = 15.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        items(selectedUserInfoList, key = { it.userId }) { userInfo ->
            SelectedUserDisplayItem(userInfo = userInfo, onItemClick = onSelectedUserItemClick)
        }
    }
}
