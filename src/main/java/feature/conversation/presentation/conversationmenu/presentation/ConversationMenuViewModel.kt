/*
 * Drives the conversation menu screen: an Init event reads the conversation from the use case,
 * builds the option list and fills the dialog data in one State. After that, each option click or
 * dialog event changes one visibility flag, or swaps one option for its opposite, through setState
 * and copy. Leaving the screen is sent out as an effect instead of being held in State. Init has
 * to come first, since the option list, the dialog lists and userType are set only there. Before
 * Init, userType stays MEMBER, so a leave option would open the plain leave dialog rather than the
 * ownership dialog.
 */
package feature.conversation.presentation.conversationmenu.presentation

import core.presentation.baseviewmodel.PinqponqBaseViewModel
import feature.conversation.domain.usecase.GetConversationInfoUseCase
import feature.conversation.presentation.conversationmenu.presentation.model.ConversationOption
import feature.conversation.presentation.conversationmenu.presentation.model.ConversationOptionGroup
import feature.conversation.presentation.model.UserType
import shared.presentation.model.MuteDuration
import shared.presentation.model.ReportCause
import shared.presentation.model.chatinfo.ConversationType

class ConversationMenuViewModel(
    private val getConversationInfoUseCase: GetConversationInfoUseCase
) : PinqponqBaseViewModel<ConversationMenuContract.State, ConversationMenuContract.Event, ConversationMenuContract.Effect>(
    initialState = ConversationMenuContract.State()
) {
    /**
     * Kept outside State because the UI never shows it; only the LEAVE_GROUP and LEAVE_COMMUNITY
     * branches read it, to pick which dialog to open. It starts as MEMBER and is overwritten on
     * every Init.
     */
    private var userType = UserType.MEMBER

    override fun handleEvents(event: ConversationMenuContract.Event) {
        when (event) {
            is ConversationMenuContract.Event.Init -> {
                // The use case takes no arguments, so user type, mute and block status and
                // additional info come from it. Image, name and conversation type come from the
                // event's chatInfo instead, so the two sources must describe the same
                // conversation.
                val conversation = getConversationInfoUseCase()
                userType = conversation.userType
                val conversationType = event.chatInfo.conversationType
                // The visible options depend on all four inputs. A muted conversation or a blocked
                // user is expected to yield the reverse option (UNMUTE, UNBLOCK), which the dialog
                // handlers below later swap back and forth.
                val conversationOptions = ConversationOptionGroup.getOptions(
                    conversationType = conversationType,
                    userType = conversation.userType,
                    isConversationMuted = conversation.isMuted,
                    isUserBlocked = conversation.isUserBlocked
                )

                // Only a GROUP conversation hides the additional info; every other conversation
                // type shows it.
                val isConversationAdditionalInfoVisible = conversationType != ConversationType.GROUP

                // Everything goes in one copy, so the screen never shows a partial header. The
                // mute and report dialogs get every MuteDuration and ReportCause entry in
                // declaration order. All dialog visibility flags keep whatever value they already
                // had.
                setState {
                    copy(
                        conversationOptions = conversationOptions,
                        conversationImage = event.chatInfo.image,
                        conversationName = event.chatInfo.name,
                        conversationAdditionalInfo = conversation.additionalInfo,
                        conversationType = conversationType,
                        muteDialogUiState = muteDialogUiState.copy(
                            muteDurations = MuteDuration.entries,
                        ),
                        reportDialogUiState = reportDialogUiState.copy(
                            reportCauses = ReportCause.entries
                        ),
                        isConversationAdditionalInfoVisible = isConversationAdditionalInfoVisible
                    )
                }
            }

            is ConversationMenuContract.Event.ClickConversationMenuOptionItem -> {
                val selectedOption = event.option

                // Each check below is a separate if, but an option equals only one enum value, so
                // at most one dialog opens per click. An option that isOptionOpenDialog reports
                // but that matches none of these opens nothing.
                if (selectedOption.isOptionOpenDialog) {
                    if (selectedOption == ConversationOption.BLOCK) {
                        setBlockUserDialogVisibility(true)
                    }

                    if (selectedOption == ConversationOption.UNBLOCK) {
                        setUnblockUserDialogVisibility(true)
                    }

                    if (selectedOption == ConversationOption.REPORT) {
                        setReportCausesDialogVisibility(true)
                    }
                    if (selectedOption == ConversationOption.LEAVE_GROUP) {
                        // An OWNER cannot leave directly and gets the ownership transfer dialog
                        // instead. Any other user type, or MEMBER before Init, gets the leave
                        // dialog. LEAVE_COMMUNITY below follows the same rule.
                        when (userType) {
                            UserType.OWNER -> {
                                setOwnershipTransferRequiredDialogVisibility(true)
                            }

                            else -> {
                                setLeaveGroupDialogVisibility(true)
                            }
                        }
                    }
                    if (selectedOption == ConversationOption.LEAVE_COMMUNITY) {
                        when (userType) {
                            UserType.OWNER -> {
                                setOwnershipTransferRequiredDialogVisibility(true)
                            }

                            else -> {
                                setLeaveCommunityDialogVisibility(true)
                            }
                        }
                    }
                    if (selectedOption == ConversationOption.MUTE) {
                        setMuteDurationsDialogVisibility(true)
                    }
                    if (selectedOption == ConversationOption.UNMUTE) {
                        setUnmuteConversationDialogVisibility(true)
                    }
                }

                // This check is separate from the dialog branch, so an option that both opens a
                // dialog and has a screen shows the dialog and also navigates.
                if (selectedOption.screen != null) {
                    setEffect {
                        ConversationMenuContract.Effect.Navigation.NavigateToConversationMenuOption(
                            screen = event.option.screen
                        )
                    }
                }
            }

            is ConversationMenuContract.Event.ClickBackButton -> {
                // Sent as a one-off effect rather than state, so a recreated UI does not navigate
                // back a second time.
                setEffect {
                    ConversationMenuContract.Effect.Navigation.Back
                }
            }

            is ConversationMenuContract.Event.BlockDialog -> {
                when (event) {
                    is ConversationMenuContract.Event.BlockDialog.ClickBlockButton -> {
                        // Confirming swaps BLOCK for UNBLOCK in place, so the menu now offers the
                        // reverse action. Then the dialog is closed. The two steps are separate
                        // setState calls on separate fields.
                        updateConversationOptions(
                            currentOption = ConversationOption.BLOCK,
                            updatedOption = ConversationOption.UNBLOCK
                        )
                        setBlockUserDialogVisibility(false)

                    }

                    is ConversationMenuContract.Event.BlockDialog.ClickCancelButton -> {
                        // Cancel and dismiss both only hide the dialog and leave the options as
                        // they were.
                        setBlockUserDialogVisibility(false)
                    }

                    is ConversationMenuContract.Event.BlockDialog.RequestDismiss -> {
                        setBlockUserDialogVisibility(false)
                    }
                }
            }

            is ConversationMenuContract.Event.UnblockDialog -> {
                when (event) {
                    is ConversationMenuContract.Event.UnblockDialog.ClickUnblockButton -> {
                        // The reverse of the block flow: UNBLOCK becomes BLOCK at the same
                        // position in the list.
                        updateConversationOptions(
                            currentOption = ConversationOption.UNBLOCK,
                            updatedOption = ConversationOption.BLOCK
                        )
                        setUnblockUserDialogVisibility(false)
                    }

                    is ConversationMenuContract.Event.UnblockDialog.ClickCancelButton -> {
                        setUnblockUserDialogVisibility(false)
                    }

                    is ConversationMenuContract.Event.UnblockDialog.RequestDismiss -> {
                        setUnblockUserDialogVisibility(false)
                    }
                }
            }

            is ConversationMenuContract.Event.LeaveGroupDialog -> {
                when (event) {
                    is ConversationMenuContract.Event.LeaveGroupDialog.ClickLeaveButton -> {

                    }

                    is ConversationMenuContract.Event.LeaveGroupDialog.ClickCancelButton -> {
                        // Only cancelling or dismissing changes state here; the leave button
                        // branch makes no state change and sends no effect.
                        setLeaveGroupDialogVisibility(false)

                    }

                    is ConversationMenuContract.Event.LeaveGroupDialog.RequestDismiss -> {
                        setLeaveGroupDialogVisibility(false)
                    }
                }
            }

            is ConversationMenuContract.Event.LeaveCommunityDialog -> {
                when (event) {
                    is ConversationMenuContract.Event.LeaveCommunityDialog.ClickLeaveButton -> {

                    }

                    is ConversationMenuContract.Event.LeaveCommunityDialog.ClickCancelButton -> {
                        // As with the group dialog, cancel and dismiss both only close it.
                        setLeaveCommunityDialogVisibility(false)
                    }

                    is ConversationMenuContract.Event.LeaveCommunityDialog.RequestDismiss -> {
                        setLeaveCommunityDialogVisibility(false)
                    }

                }
            }

            is ConversationMenuContract.Event.OwnershipDialog -> {
                // This dialog only informs the owner, so both the button and dismissal just close
                // it, and the owner stays in the conversation.
                when (event) {
                    is ConversationMenuContract.Event.OwnershipDialog.ClickGotItButton -> {
                        setOwnershipTransferRequiredDialogVisibility(false)
                    }

                    is ConversationMenuContract.Event.OwnershipDialog.RequestDismiss -> {
                        setOwnershipTransferRequiredDialogVisibility(false)
                    }
                }
            }


            is ConversationMenuContract.Event.ReportFeedbackDialog -> {
                when (event) {
                    is ConversationMenuContract.Event.ReportFeedbackDialog.ClickGotItButton -> {
                        // Closing the feedback dialog ends the report flow; the chosen cause stays
                        // stored in reportDialogUiState.
                        setReportFeedbackDialogVisibility(false)
                    }

                    is ConversationMenuContract.Event.ReportFeedbackDialog.RequestDismiss -> {
                        setReportFeedbackDialogVisibility(false)
                    }

                }
            }

            is ConversationMenuContract.Event.MuteDialog -> {
                when (event) {
                    is ConversationMenuContract.Event.MuteDialog.ClickOption -> {
                        // Choosing a duration marks the conversation muted by swapping MUTE for
                        // UNMUTE, closes the duration dialog and stores the chosen duration.
                        // Dismissing without a choice stores nothing and keeps MUTE.
                        updateConversationOptions(
                            currentOption = ConversationOption.MUTE,
                            updatedOption = ConversationOption.UNMUTE
                        )
                        setMuteDurationsDialogVisibility(false)
                        setState {
                            copy(
                                muteDialogUiState = muteDialogUiState.copy(
                                    selectedMuteDuration = event.duration
                                )
                            )
                        }
                    }

                    is ConversationMenuContract.Event.MuteDialog.RequestDismiss -> {
                        setMuteDurationsDialogVisibility(false)
                    }
                }
            }

            is ConversationMenuContract.Event.ReportDialog -> {
                when (event) {
                    is ConversationMenuContract.Event.ReportDialog.ClickOption -> {
                        // The cause is stored first, then the causes dialog hands over to the
                        // feedback dialog. Causes are hidden and feedback is shown, so at no point
                        // are both dialogs visible at once.
                        setState {
                            copy(reportDialogUiState = reportDialogUiState.copy(selectedReportCause = event.cause))
                        }
                        setReportCausesDialogVisibility(false)
                        setReportFeedbackDialogVisibility(true)

                    }

                    is ConversationMenuContract.Event.ReportDialog.RequestDismiss -> {
                        setReportCausesDialogVisibility(false)
                    }
                }
            }

            is ConversationMenuContract.Event.UnmuteConversationDialog -> {
                when (event) {
                    is ConversationMenuContract.Event.UnmuteConversationDialog.ClickUnmuteButton -> {
                        // Here the dialog is hidden before the swap, the opposite order from the
                        // mute flow. Both orders give the same result because they change
                        // different fields.
                        setUnmuteConversationDialogVisibility(false)
                        updateConversationOptions(
                            currentOption = ConversationOption.UNMUTE,
                            updatedOption = ConversationOption.MUTE
                        )
                    }

                    is ConversationMenuContract.Event.UnmuteConversationDialog.ClickCancelButton -> {
                        setUnmuteConversationDialogVisibility(false)
                    }

                    is ConversationMenuContract.Event.UnmuteConversationDialog.RequestDismiss -> {
                        setUnmuteConversationDialogVisibility(false)
                    }
                }
            }
        }
    }

    /**
     * Swaps one option for another at the same position, reading the latest currentUiState. For
     * example, [MUTE, BLOCK, REPORT] with MUTE→UNMUTE becomes [UNMUTE, BLOCK, REPORT]. If
     * currentOption is missing, the list is unchanged but still written back. If it appears twice,
     * both entries are replaced.
     */
    private fun updateConversationOptions(
        currentOption: ConversationOption,
        updatedOption: ConversationOption
    ) {
        val updatedOptions = currentUiState.conversationOptions.map { option ->
            if (option == currentOption) updatedOption else option
        }

        setState {
            copy(
                conversationOptions = updatedOptions
            )
        }
    }

    /**
     * Each visibility helper below changes one flag through copy, so calling several in a row
     * never resets another dialog's flag.
     */
    private fun setBlockUserDialogVisibility(isDialogVisible: Boolean) {
        setState {
            copy(
                isBlockUserDialogVisible = isDialogVisible
            )
        }
    }

    private fun setUnblockUserDialogVisibility(isDialogVisible: Boolean) {
        setState {
            copy(
                isUnblockUserDialogVisible = isDialogVisible
            )
        }
    }

    /**
     * Only the visibility inside reportDialogUiState changes, so the causes list from Init and any
     * stored cause are kept.
     */
    private fun setReportCausesDialogVisibility(isDialogVisible: Boolean) {
        setState {
            copy(
                reportDialogUiState = reportDialogUiState.copy(
                    isVisible = isDialogVisible
                )
            )
        }
    }

    /**
     * Shared by both leave flows, since group and community owners get the same dialog.
     */
    private fun setOwnershipTransferRequiredDialogVisibility(isDialogVisible: Boolean) {
        setState {
            copy(
                isOwnershipTransferRequiredDialogVisible = isDialogVisible
            )
        }
    }

    private fun setLeaveGroupDialogVisibility(isDialogVisible: Boolean) {
        setState {
            copy(
                isLeaveGroupDialogVisible = isDialogVisible
            )
        }
    }

    private fun setLeaveCommunityDialogVisibility(isDialogVisible: Boolean) {
        setState {
            copy(
                isLeaveCommunityDialogVisible = isDialogVisible
            )
        }
    }

    /**
     * Changes only the nested visibility, so the durations from Init and the last chosen duration
     * survive when the dialog is opened again.
     */
    private fun setMuteDurationsDialogVisibility(isDialogVisible: Boolean) {
        setState {
            copy(
                muteDialogUiState = muteDialogUiState.copy(isVisible = isDialogVisible)
            )
        }
    }

    /**
     * Opened only after a report cause is chosen, and closed by either the got-it button or
     * dismissal.
     */
    private fun setReportFeedbackDialogVisibility(isDialogVisible: Boolean) {
        setState {
            copy(
                isReportFeedbackDialogVisible = isDialogVisible
            )
        }
    }

    /**
     * Opened from the UNMUTE option and closed by the unmute, cancel or dismiss events; only the
     * unmute button also restores MUTE in the option list.
     */
    private fun setUnmuteConversationDialogVisibility(isDialogVisible: Boolean) {
        setState {
            copy(
                isUnmuteConversationDialogVisible = isDialogVisible
            )
        }
    }
}
