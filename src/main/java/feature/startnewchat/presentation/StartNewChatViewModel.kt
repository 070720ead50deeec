/*
 * Runs the screen for starting either a one-to-one chat or a group chat. Incoming events pass
 * through handleEvents, which either copies the state with new values or emits a navigation
 * effect. A paginated loader fetches users page by page, and its state is copied into the UI
 * state. Search text is stored at once, but the loader's page source is replaced only after a
 * debounce. Until Init has built the loader, paging and search reloads do nothing.
 */
package feature.startnewchat.presentation

import androidx.lifecycle.viewModelScope
import core.BraroVan
import core.presentation.baseviewmodel.PinqponqBaseViewModel
import core.presentation.pagination.PaginatedFlowLoader
import core.presentation.pagination.model.PageResult
import feature.startnewchat.presentation.StartNewChatContract.Effect
import feature.startnewchat.presentation.StartNewChatContract.Event
import feature.startnewchat.presentation.StartNewChatContract.State
import feature.startnewchat.presentation.model.ChatUserUiModel
import feature.startnewchat.presentation.model.NewChatType
import feature.startnewchat.presentation.model.mapper.ChatUserUiMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import brarovan.core.presentation.baseviewmodel.launch
import brarovan.core.util.EMPTY
import brarovan.core.util.filterConsecutiveSpaces

class StartNewChatViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val chatUserUiMapper: ChatUserUiMapper
): PinqponqBaseViewModel<State, Event, Effect>(State()) {

    private companion object {
        const val FIRST_PAGE = 1
        const val USERS_PAGE_SIZE = 20
        const val SEARCH_DEBOUNCE_MILLIS = 350L
        const val GROUP_CONVERSATION_TYPE = "Group"
    }

    /**
     * Stays null until Init, so the safe calls in paging and reload are no-ops before then.
     */
    private var userListLoader: PaginatedFlowLoader<Int, ChatUserUiModel>? = null
    /**
     * Holds the pending search reload so each new keystroke can cancel the one before it.
     */
    private var debounceJob: Job? = null

    override fun handleEvents(event: Event) {
        when (event) {
            is Event.Init -> {
                initUserListLoader()
            }
            is Event.ClickBackButton -> {
                // In group mode, Back does not leave the screen: it returns to user mode and
                // clears the group name and the selected users.
                if (currentUiState.newChatType == NewChatType.GROUP) {
                    setState {
                        copy(
                            newChatType = NewChatType.USER,
                            groupName = String.EMPTY,
                            selectedUserInfoList = emptyList()
                        )
                    }
                } else {
                    setEffect { Effect.Navigation.Back }
                }
            }
            is Event.ClickNewGroupChatItem -> {
                setState {
                    copy(newChatType = NewChatType.GROUP)
                }
            }
            is Event.EnterGroupName -> {
                setState {
                    copy(groupName = event.groupName.filterConsecutiveSpaces())
                }
            }
            is Event.EnterSearchText -> {
                // The cleaned text goes into state right away, so the field shows the input, while
                // the user query waits for the debounce.
                val sanitizedSearchText = event.searchText.filterConsecutiveSpaces()
                setState { copy(searchText = sanitizedSearchText) }
                reloadUserList(displayNameQuery = sanitizedSearchText)
            }
            is Event.ScrollReachNextPageThreshold,
            is Event.SwipeAtListEnd -> {
                // A scroll past the threshold and a swipe at the list end both take this same path
                // to request the next page.
                userListLoader?.loadNextPage()
            }
            is Event.ClickSearchItem -> {
                when (currentUiState.newChatType) {
                    NewChatType.USER -> {
                        setEffect {
                            Effect.Navigation.NavigateToNewChat(event.userInfo)
                        }
                    }
                    NewChatType.GROUP -> {
                        // Tapping a user toggles the selection: with [A] selected, tapping A gives
                        // [] and tapping B gives [A, B].
                        val isUserAlreadySelected = currentUiState.selectedUserInfoList.contains(event.userInfo)
                        val newSelectedUserInfoList =
                            if (isUserAlreadySelected) currentUiState.selectedUserInfoList - event.userInfo
                            else currentUiState.selectedUserInfoList + event.userInfo
                        setState {
                            copy(selectedUserInfoList = newSelectedUserInfoList)
                        }
                    }
                }
            }
            is Event.ClickSelectedUserItem -> {
                val newSelectedUserInfoList = currentUiState.selectedUserInfoList - event.userInfo
                setState {
                    copy(selectedUserInfoList = newSelectedUserInfoList)
                }
            }
            is Event.ClickCreateGroupChatButton -> {
                // The ids and title are read from state before launching, so the request uses the
                // values current at the moment of the click.
                val otherProjectUserIds = currentUiState.selectedUserInfoList.map { it.userId }
                val conversationTitle = currentUiState.groupName
                launch(ioDispatcher) {
                    val conversation = BraroVan.createChat(
                        otherProjectUserIds = otherProjectUserIds,
                        conversationTitle = conversationTitle,
                        conversationType = GROUP_CONVERSATION_TYPE
                    )
                    // The navigation effect is set only after createChat has returned a
                    // conversation, and it reuses the captured title.
                    setEffect {
                        Effect.Navigation.NavigateToConversation(
                            conversationGuid = conversation.conversationGuid,
                            conversationTitle = conversationTitle,
                            conversationType = GROUP_CONVERSATION_TYPE
                        )
                    }
                }
            }
        }
    }

    private fun initUserListLoader() {
        // The first page source uses whatever search text is already in state. Page keys start at
        // 1 and each next key is the current key plus one, so requests go 1, 2, 3 with 20 users
        // per page.
        val loader = PaginatedFlowLoader<Int, ChatUserUiModel>(
            initialKey = FIRST_PAGE,
            coroutineScope = viewModelScope,
            pageSize = USERS_PAGE_SIZE,
loadPage =             buildUsersPageSource(displayNameQuery = currentUiState.searchText),
nextKeyOf =             { currentKey, _ -> currentKey + 1 }
        )
        // Collection is launched before loadInitialPage is called, so the UI state follows the
        // loader from its first load onward.
        launch(ioDispatcher, false) {
            loader.state.collect { paginatedUsersState ->
                setState { copy(paginatedUsersState = paginatedUsersState) }
            }
        }
        loader.loadInitialPage()
        userListLoader = loader
    }

    // Debounces search input before swapping the loader's page source.
    private fun reloadUserList(displayNameQuery: String) {
        // If the user types "a" and then "ab" within 350 ms, the first job is cancelled during its
        // delay and only "ab" is queried.
        debounceJob?.cancel()
        debounceJob = viewModelScope.launch {
            delay(SEARCH_DEBOUNCE_MILLIS)
            // Restarts paging from page 1 with the new query instead of continuing from the old
            // query's pages.
            userListLoader?.updatePageSource(
                initialKey = FIRST_PAGE,
loadPage =  buildUsersPageSource(displayNameQuery = displayNameQuery),
                resetToInitialKey = true
            )
        }
    }

    /**
     * Returns a suspend lambda that captures the query. A blank query such as "" becomes null,
     * which asks getUsers for no name filter.
     */
    private fun buildUsersPageSource(
        displayNameQuery: String
    ): suspend (key: Int, pageSize: Int) -> PageResult<ChatUserUiModel> = { page, pageSize ->
        val query = displayNameQuery.ifBlank { null }
        val pagedUsers = BraroVan.getUsers(displayName = query, page = page, size = pageSize)
        val uiModels = pagedUsers.items.map(chatUserUiMapper::mapToUiModel)
        PageResult(
            items = uiModels,
            hasNextPage = pagedUsers.hasNextPage
        )
    }

}
