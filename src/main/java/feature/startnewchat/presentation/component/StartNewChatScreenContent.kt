/*
 * Draws the start-new-chat screen purely from state.uiState and turns every user action into a
 * StartNewChatContract.Event passed to onEventSent, keeping no state of its own. Header, search
 * section, selected users and the result list stack top to bottom in a black full-screen column.
 */
package feature.startnewchat.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import core.presentation.baseviewmodel.PinqponqState

import feature.startnewchat.presentation.StartNewChatContract
import feature.startnewchat.presentation.component.seachlist.SearchList
import feature.startnewchat.presentation.component.searchsection.SearchSection
import feature.startnewchat.presentation.component.selectedusersdisplay.SelectedUsersDisplay

@Composable
fun StartNewChatScreenContent(
    state: PinqponqState<StartNewChatContract.State>,
    onEventSent: (StartNewChatContract.Event) -> Unit

) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
    ) {

        StartNewChatHeader(
            newChatType= state.uiState.newChatType,
            onBackButtonClick = {onEventSent(StartNewChatContract.Event.ClickBackButton)})

        // Search text and group name are shown from state and edits only go out as events, so a
        // field changes on screen only after the state holding it is updated.
        SearchSection(
            newChatType = state.uiState.newChatType,
            searchText = state.uiState.searchText,
            groupName = state.uiState.groupName,
            onSearchTextChange = {newSearchText->onEventSent(StartNewChatContract.Event.EnterSearchText(newSearchText))},
            onGroupNameChange = {newGroupName->onEventSent(StartNewChatContract.Event.EnterGroupName(newGroupName)) },
            onGroupChatButtonClick = {onEventSent(StartNewChatContract.Event.ClickNewGroupChatItem)})

        // A click sends the tapped selected user back as the event payload.
        SelectedUsersDisplay(
            selectedUserInfoList = state.uiState.selectedUserInfoList,
            onSelectedUserItemClick  = {selectedUserInfo->
                onEventSent(StartNewChatContract.Event.ClickSelectedUserItem(selectedUserInfo))}
        )

        Spacer(modifier = Modifier.height(10.dp))

        // Box stacks its children, so the floating button, composed after the list and aligned
        // BottomCenter, is drawn over the list's lower edge instead of taking its own row.
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            // The list gets the same selectedUserInfoList as the display above, and asks for more
            // data through the scroll-threshold and end-swipe events.
            SearchList(
                paginatedUsersState = state.uiState.paginatedUsersState,
                selectedUsers = state.uiState.selectedUserInfoList,
                newChatType = state.uiState.newChatType,
                onItemClick = {searchListUserInfo ->onEventSent(StartNewChatContract.Event.ClickSearchItem(searchListUserInfo))},
                onScrollReachNextPageThreshold = {onEventSent(StartNewChatContract.Event.ScrollReachNextPageThreshold)},
                onSwipeAtListEnd = { onEventSent(StartNewChatContract.Event.SwipeAtListEnd)}
            )

            // When the flag is false the button is left out of composition entirely, so it cannot
            // be clicked.
            if (state.uiState.isCreateGroupButtonEnabled) {
                // The button fills the width minus 30dp on each side and sits 20dp above the
                // bottom.
                FloatingActionButton(
                    onClick = { onEventSent(StartNewChatContract.Event.ClickCreateGroupChatButton) },
                    containerColor = Color.Blue,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .padding(start = 30.dp, top = 0.dp, end = 30.dp, bottom = 20.dp),
                ) {
                    createGroupChatLabel()
                }
            }
        }
    }
}
