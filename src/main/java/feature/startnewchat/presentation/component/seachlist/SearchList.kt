/*
 * Shows a "Suggested" heading above a paginated list of chat users, with each row marked if that
 * user is already chosen. Rows come from paginatedUsersState and are drawn by PaginatedListView.
 * Its scroll-threshold and end-swipe callbacks go straight back to the caller, which loads more
 * pages. The caller also owns the selection and the click handling.
 */
package feature.startnewchat.presentation.component.seachlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import core.presentation.component.PaginatedListView
import core.presentation.pagination.model.PaginatedListState
import feature.startnewchat.presentation.model.ChatUserUiModel
import feature.startnewchat.presentation.model.NewChatType
import global.deveng.brarovan.generated.resources.IndieFlower_Regular
import global.deveng.brarovan.generated.resources.Res
import global.deveng.brarovan.generated.resources.suggested
import org.jetbrains.compose.resources.Font
import org.jetbrains.compose.resources.stringResource

/**
 * Holds no state of its own. A tap is only passed on through onItemClick, so a row's selected look
 * changes only when the caller supplies a new selectedUsers list.
 */
@Composable
fun SearchList(
    paginatedUsersState: PaginatedListState<ChatUserUiModel>,
    selectedUsers: List<ChatUserUiModel>,
    newChatType: NewChatType,
    onItemClick: (ChatUserUiModel) -> Unit,
    onScrollReachNextPageThreshold: () -> Unit,
    onSwipeAtListEnd: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading is padded 15dp on each side and uses the bundled IndieFlower font at 16sp in
        // white.
        Text(
            modifier = Modifier.padding(horizontal = 15.dp),
            text = stringResource(Res.string.suggested),
            style = TextStyle(
                fontSize = 16.sp,
                fontFamily = FontFamily(
                    Font(Res.font.IndieFlower_Regular)
                ),
                color = Color.White
            )
        )

        // The key lambda sits in remember so the same function instance is kept across
        // recompositions, and it keys rows by userId. isSelected uses List.contains, so it
        // compares whole models by equals, not by userId, and scans selectedUsers once per row.
        // Rows get a checkbox only for NewChatType.GROUP, but every row still forwards its click.
        PaginatedListView(
            paginatedListState = paginatedUsersState,
            onScrollReachNextPageThreshold = onScrollReachNextPageThreshold,
            onSwipeAtListEnd = onSwipeAtListEnd,
            getId = remember { { user: ChatUserUiModel -> user.userId } },
            itemComposable = {
                val isSelected = selectedUsers.contains(it)
                SearchListItem(
                    userInfo = it,
                    isGroupChat = newChatType == NewChatType.GROUP,
                    isSelected = isSelected,
                    onClick = onItemClick
                )
            }
        )
    }
}
