/*
 * Holds the contract for the start-new-chat screen: one immutable State that the screen renders,
 * the Events the screen raises, and the one-off navigation Effects it reacts to. State keeps the
 * chat mode, the search and group-name text, a paginated list of users and the chosen members. The
 * create-group flag is computed from State rather than stored, so it always matches the current
 * name and selection.
 */
package feature.startnewchat.presentation

import core.presentation.baseviewmodel.UiState
import core.presentation.baseviewmodel.ViewEvent
import core.presentation.baseviewmodel.ViewSideEffect
import core.presentation.pagination.model.PaginatedListState
import feature.startnewchat.presentation.model.ChatUserUiModel
import feature.startnewchat.presentation.model.NewChatType
import brarovan.core.util.EMPTY

class StartNewChatContract {

    /**
     * By default the state is in USER mode, with blank texts, an empty paginated list and nobody
     * selected, so the create-group flag starts false.
     */
    data class State(
        val newChatType: NewChatType = NewChatType.USER,
        val searchText: String = String.EMPTY,
        val groupName: String = String.EMPTY,
        val paginatedUsersState: PaginatedListState<ChatUserUiModel> = PaginatedListState(),
        val selectedUserInfoList: List<ChatUserUiModel> = emptyList()
    ): UiState {
        // A group needs a name and at least two selected members
        val isCreateGroupButtonEnabled
            get() = groupName.isNotEmpty() && selectedUserInfoList.size >= 2
    }

    sealed class Event : ViewEvent {
        data object Init : Event()
        data object ClickBackButton: Event()
        data object ClickNewGroupChatItem: Event()
        data class EnterSearchText(val searchText: String): Event()
        /**
         * Both this event and SwipeAtListEnd stand for a user gesture at the tail of the user
         * list.
         */
        data object ScrollReachNextPageThreshold: Event()
        data object SwipeAtListEnd: Event()
        data class EnterGroupName(val groupName: String): Event()
        data class ClickSearchItem(val userInfo: ChatUserUiModel): Event()
        data class ClickSelectedUserItem(val userInfo: ChatUserUiModel): Event()
        data object ClickCreateGroupChatButton: Event()
    }

    sealed class Effect : ViewSideEffect {
        sealed class Navigation: Effect() {
            data object Back: Navigation()
            data class NavigateToNewChat(val userInfo: ChatUserUiModel) : Navigation()
            /**
             * Carries the conversation's guid, title and type as plain strings.
             */
            data class NavigateToConversation(val conversationGuid: String, val conversationTitle: String, val conversationType: String): Navigation()
        }
    }
}
