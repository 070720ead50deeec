/*
 * Turns user events from the conversation list screen into immutable state updates and one-off
 * navigation effects. Every change goes through setState with a copy of the current contract
 * state, and navigation goes through setEffect. Init loads the conversations on the injected
 * dispatcher and maps them to UI models. Later events only rewrite that in-memory list and the
 * flags of the several dialogs. Selection, mute and report flows read the selected conversation
 * from the current state, so they depend on what the state exposes as selected at the moment the
 * event arrives.
 */
package feature.conversationlist.presentation

import core.BraroVan
import core.presentation.baseviewmodel.PinqponqBaseViewModel

import feature.conversationlist.presentation.model.ConversationUiModel
import feature.conversationlist.presentation.model.mapper.ConversationUiMapper

import kotlinx.coroutines.CoroutineDispatcher

import brarovan.core.chat.domain.model.Conversation
import brarovan.core.presentation.baseviewmodel.launch

import shared.presentation.model.MuteDuration
import shared.presentation.model.ReportCause
import shared.presentation.model.chatinfo.ChatInfo
import shared.presentation.model.chatinfo.ConversationType
import feature.conversationlist.presentation.model.UserAction

/**
 * The IO dispatcher is used only for the initial fetch, and the mapper converts each domain
 * conversation into a row model.
 */
class ConversationListViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val conversationUiMapper: ConversationUiMapper
) : PinqponqBaseViewModel<ConversationListContract.State, ConversationListContract.Event, ConversationListContract.Effect>(
    initialState = ConversationListContract.State()
) {

    /**
     * Dispatches every contract event; nested dialog events are sealed groups matched again in an
     * inner when.
     */
    override fun handleEvents(event: ConversationListContract.Event) {
        when (event) {
            is ConversationListContract.Event.Init -> {
                // The logo flag is applied right away, before the slower fetch below, so the
                // header can render without waiting for data.
                setState {
                    copy(
                        isLogoVisible = event.visibility.isLogoVisible,
                    )
                }
                // The fetch and mapping run off the caller's thread; the resulting list replaces
                // the whole conversation list rather than merging into it.
                launch(dispatcher = ioDispatcher) {
                    val conversations: List<Conversation> = BraroVan.fetchConversations()
                    val conversationListUi: List<ConversationUiModel> = conversations.map {
                        conversationUiMapper.mapToConversationUiModel(it)
                    }
                    setState {
                        copy(
                            conversationList = conversationListUi,
                            muteDialogUiState = muteDialogUiState.copy(
                                muteDurations = MuteDuration.entries
                            ),
                            userActionDialogUiState = userActionDialogUiState.copy(
                                userActionList = UserAction.entries
                            )
                        )
                    }
                }
            }

            is ConversationListContract.Event.ClickHeaderRightIconButton -> {
                // The same header button has two roles: in selection mode it asks to delete,
                // otherwise it opens the new chat screen.
                if (currentUiState.isSelectionMode) {
                    setDeleteMessagesDialogVisibility(isDialogVisible = true)
                } else {
                    setEffect { ConversationListContract.Effect.Navigation.NavigateToStartNewChatScreen }
                }
            }

            is ConversationListContract.Event.ClickConversationListItem -> {
                // A tap toggles the row while selection mode is active, and only navigates to the
                // chat outside it.
                if (currentUiState.isSelectionMode) {
                    toggleSelection(event.conversationInfo.id)
                } else {
                    navigateToConversationScreen(
                        chatId = event.conversationInfo.id,
                        image = event.conversationInfo.image,
                        name = event.conversationInfo.name,
                        conversationType = event.conversationInfo.conversationType
                    )
                }
            }

            is ConversationListContract.Event.LongClickConversationListItem -> {
                // A long press always toggles the row, whatever the current mode.
                toggleSelection(event.conversationInfo.id)
            }

            is ConversationListContract.Event.EnterSearchText -> {
                setState { copy(searchText = event.searchText) }
            }

            is ConversationListContract.Event.ClickSearchButton -> {
            }

            is ConversationListContract.Event.ClickRequestsAndInvitesChip -> {
                // The new value is computed once from the current state, so the count reset below
                // agrees with it. For example, with 3 pending and the chip unselected, a click
                // selects it and sets the count to 0; a second click unselects it and leaves the
                // count at 0.
                val newSelectedState = !currentUiState.isRequestsAndInvitesChipSelected
                setState {
                    copy(
                        isRequestsAndInvitesChipSelected = newSelectedState,
                        requestsAndInvitesCount = if (newSelectedState) 0 else requestsAndInvitesCount
                    )
                }
            }

            is ConversationListContract.Event.ClickHeaderThreeDotsButton -> {
                // A null selected conversation compares unequal to ONE_ON_ONE, so with nothing
                // selected the report dialog branch is taken.
                val isOneOnOneConversation =
                    currentUiState.selectedConversation?.conversationType == ConversationType.ONE_ON_ONE
                if (isOneOnOneConversation) {
                    setState {
                        copy(
                            userActionDialogUiState = userActionDialogUiState.copy(
                                isVisible = true
                            ),
                        )
                    }
                } else {
                    // Fills the cause list when the dialog is shown, so the report dialog has
                    // options even if Init has not finished.
                    setState {
                        copy(
                            reportDialogUiState = reportDialogUiState.copy(
                                reportCauses = ReportCause.entries,
                                isVisible = true
                            )
                        )
                    }
                }
            }

            is ConversationListContract.Event.ClickHeaderMuteButton -> {
                // A missing selection counts as not muted, so the mute dialog opens instead of the
                // unmute confirmation.
                val isConversationAlreadyMuted =
                    currentUiState.selectedConversation?.isMutedIconVisible
                        ?: false
                if (isConversationAlreadyMuted) {
                    setUnmuteConversationDialogVisibility(isDialogVisible = true)
                } else {
                    setState {
                        copy(
                            muteDialogUiState = muteDialogUiState.copy(isVisible = true)
                        )
                    }
                }
            }

            is ConversationListContract.Event.DeleteMessagesDialog -> {
                // Each of the three delete dialog actions only hides the dialog; no branch changes
                // the conversation list.
                when (event) {
                    is ConversationListContract.Event.DeleteMessagesDialog.ClickCancelButton -> {
                        setDeleteMessagesDialogVisibility(isDialogVisible = false)
                    }

                    is ConversationListContract.Event.DeleteMessagesDialog.ClickDeleteButton -> {
                        setDeleteMessagesDialogVisibility(isDialogVisible = false)
                    }

                    is ConversationListContract.Event.DeleteMessagesDialog.RequestDismiss -> {
                        setDeleteMessagesDialogVisibility(isDialogVisible = false)
                    }
                }
            }

            is ConversationListContract.Event.UserActionsDialog -> {
                when (event) {
                    is ConversationListContract.Event.UserActionsDialog.ClickOption -> {
                        // Choosing Report opens the report dialog first; the next update then
                        // records the chosen action for every option, Report included.
                        if (event.selectedAction == UserAction.REPORT) {
                            setState {
                                copy(
                                    reportDialogUiState = reportDialogUiState.copy(
                                        reportCauses = ReportCause.entries,
                                        isVisible = true
                                    )
                                )
                            }
                        }
                        // This update leaves the user action dialog's visibility unchanged; only
                        // RequestDismiss hides it.
                        setState {
                            copy(
                                userActionDialogUiState = userActionDialogUiState.copy(
                                    selectedUserAction = event.selectedAction
                                )
                            )
                        }
                    }

                    is ConversationListContract.Event.UserActionsDialog.RequestDismiss -> {
                        setState {
                            copy(
                                userActionDialogUiState = userActionDialogUiState.copy(
                                    isVisible = false
                                )
                            )
                        }
                    }
                }
            }

            is ConversationListContract.Event.MuteDialog -> {
                when (event) {
                    is ConversationListContract.Event.MuteDialog.ClickDuration -> {
                        handleMuteDialogClickDuration(event.duration)
                    }

                    is ConversationListContract.Event.MuteDialog.RequestDismiss -> {
                        setState {
                            copy(
                                muteDialogUiState = muteDialogUiState.copy(
                                    isVisible = false
                                )
                            )
                        }
                    }
                }
            }

            is ConversationListContract.Event.ReportDialog -> {
                when (event) {
                    is ConversationListContract.Event.ReportDialog.ClickCause -> {
                        // Stores the cause and hides the report dialog in one update, then the
                        // feedback dialog is shown in a second one.
                        setState {
                            copy(
                                reportDialogUiState = reportDialogUiState.copy(
                                    selectedReportCause = event.cause,
                                    isVisible = false
                                )
                            )
                        }
                        setReportFeedbackDialogVisibility(isDialogVisible = true)
                    }

                    is ConversationListContract.Event.ReportDialog.RequestDismiss -> {
                        setState {
                            copy(
                                reportDialogUiState = reportDialogUiState.copy(
                                    isVisible = false
                                )
                            )
                        }
                    }
                }
            }

            is ConversationListContract.Event.ReportFeedbackDialog -> {
                when (event) {
                    is ConversationListContract.Event.ReportFeedbackDialog.ClickGotItButton -> {
                        // Both feedback dialog actions only hide it.
                        setReportFeedbackDialogVisibility(isDialogVisible = false)
                    }

                    is ConversationListContract.Event.ReportFeedbackDialog.RequestDismiss -> {
                        setReportFeedbackDialogVisibility(isDialogVisible = false)
                    }
                }
            }

            is ConversationListContract.Event.UnmuteConversationDialog -> {
                when (event) {
                    is ConversationListContract.Event.UnmuteConversationDialog.ClickUnmuteButton -> {
                        handleUnmuteConversationDialogClickUnmuteButton()
                    }

                    is ConversationListContract.Event.UnmuteConversationDialog.ClickCancelButton -> {
                        setUnmuteConversationDialogVisibility(isDialogVisible = false)
                    }

                    is ConversationListContract.Event.UnmuteConversationDialog.RequestDismiss -> {
                        setUnmuteConversationDialogVisibility(isDialogVisible = false)
                    }
                }
            }
        }
    }

    /**
     * Wraps the row's fields into a ChatInfo so the navigation effect carries everything the
     * conversation screen is given.
     */
    private fun navigateToConversationScreen(
        chatId: String,
        image: String?,
        name: String,
        conversationType: ConversationType
    ) {
        val chatInfo = ChatInfo(
            chatId = chatId,
            otherUserId = null,
            image = image,
            name = name,
            conversationType = conversationType
        )
        setEffect {
            ConversationListContract.Effect.Navigation.NavigateToConversationScreen(
                chatInfo = chatInfo
            )
        }
    }

    /**
     * Flips isSelected on every row whose id matches; the rest keep their instances. An unknown id
     * leaves all rows as they were but still issues a state update.
     */
    private fun toggleSelection(selectedId: String) {
        // The list is built from the state at call time and handed to setState ready-made, unlike
        // the mute handlers, which map inside the setState lambda.
        val updatedList = currentUiState.conversationList.map { conversation ->
            if (conversation.id == selectedId) {
                conversation.copy(isSelected = !conversation.isSelected)
            } else {
                conversation
            }
        }
        setState { copy(conversationList = updatedList) }
    }

    private fun handleMuteDialogClickDuration(duration: MuteDuration) {
        // With no selected conversation this id is null and only a row with a null id could match,
        // so normally just the dialog state changes.
        val selectedConversationId = currentUiState.selectedConversation?.id
        // Marks the selected row as muted and clears its selection. The chosen duration is
        // recorded and the dialog hidden, all in one update. For example, rows a and b with a
        // selected and ONE_HOUR chosen leave a muted and unselected, and b untouched.
        setState {
            copy(
                conversationList = conversationList.map { conversation ->
                    if (conversation.id == selectedConversationId) {
                        // Both flags change together, so after muting the row is no longer counted
                        // as selected.
                        conversation.copy(isMutedIconVisible = true, isSelected = false)
                    } else {
                        conversation
                    }
                },
                muteDialogUiState = muteDialogUiState.copy(
                    selectedMuteDuration = duration,
                    isVisible = false
                )
            )
        }
    }

    /**
     * Mirrors the mute handler: it clears the muted icon and the selection of the selected row and
     * closes the confirmation dialog in one update.
     */
    private fun handleUnmuteConversationDialogClickUnmuteButton() {
        val selectedConversationId = currentUiState.selectedConversation?.id
        setState {
            copy(
                conversationList = conversationList.map { conversation ->
                    if (conversation.id == selectedConversationId) {
                        conversation.copy(isMutedIconVisible = false, isSelected = false)
                    } else {
                        conversation
                    }
                },
                isUnmuteConversationDialogVisible = false, // Hide dialog after unmuting
            )
        }
    }

    /**
     * This and the two setters below each replace one boolean dialog flag and leave the rest of
     * the state as it is.
     */
    private fun setDeleteMessagesDialogVisibility(isDialogVisible: Boolean) {
        setState { copy(isDeleteMessagesDialogVisible = isDialogVisible) }
    }

    private fun setUnmuteConversationDialogVisibility(isDialogVisible: Boolean) {
        setState { copy(isUnmuteConversationDialogVisible = isDialogVisible) }
    }

    private fun setReportFeedbackDialogVisibility(isDialogVisible: Boolean) {
        setState { copy(isReportFeedbackDialogVisible = isDialogVisible) }
    }
}
