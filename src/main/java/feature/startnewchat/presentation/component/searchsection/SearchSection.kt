/*
 * Chooses the search UI by NewChatType and passes the caller's text values and change callbacks
 * through unchanged, so the caller owns all state.
 */
package feature.startnewchat.presentation.component.searchsection

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import feature.startnewchat.presentation.model.NewChatType

@Composable
fun SearchSection(
    newChatType: NewChatType,
    searchText: String,
    groupName: String,
    onSearchTextChange: (String) -> Unit,
    onGroupNameChange: (String) -> Unit,
    onGroupChatButtonClick: () -> Unit
) {
    Box(modifier = Modifier.padding(horizontal = 15.dp)) {
        when (newChatType) {
            // Only USER receives onGroupChatButtonClick; groupName and onGroupNameChange are left
            // unused here.
            NewChatType.USER -> UserSearchSection(
                searchTextValue = searchText,
                onSearchTextValueChange = onSearchTextChange,
                onGroupChatButtonClick = onGroupChatButtonClick
            )

            // GROUP gets the same searchText as USER, so a typed query is kept when the type
            // changes.
            NewChatType.GROUP -> GroupSearchSection(
                groupNameValue = groupName,
                searchTextValue = searchText,
                onGroupNameValueChange = onGroupNameChange,
                onSearchTextValueChange = onSearchTextChange
            )
        }
    }
}
