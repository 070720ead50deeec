/*
 * Defines the contract for the conversation menu screen: the events the view can send, the state
 * it renders, and the one-off navigation effects it can receive. Events are Event subclasses, and
 * each dialog's events sit under their own sealed subtype, so a `when` can match one whole dialog
 * or each of its actions exhaustively. State is one data class holding the header data, the option
 * list and the visibility of every dialog. Effects carry navigation only: to a screen for a chosen
 * menu option, or back.
 */
package feature.conversation.presentation.conversationmenu.presentation

import core.presentation.baseviewmodel.UiState
import core.presentation.baseviewmodel.ViewEvent
import core.presentation.baseviewmodel.ViewSideEffect

import feature.conversation.presentation.conversationmenu.presentation.model.ConversationOption

import brarovan.core.navigation.PinqponqScreen
import brarovan.core.util.EMPTY

import shared.presentation.model.MuteDuration
import shared.presentation.model.ReportCause
import shared.presentation.model.chatinfo.ChatInfo
import shared.presentation.model.chatinfo.ConversationType
import shared.presentation.model.uistate.MuteDialogUiState
import shared.presentation.model.uistate.ReportDialogUiState

class ConversationMenuContract {

    sealed class Event : ViewEvent {

        /**
         * Carries the ChatInfo of the conversation the menu is opened for.
         */
        data class Init(val chatInfo: ChatInfo) : Event()
        data class ClickConversationMenuOptionItem(
            val option: ConversationOption
        ) : Event()

        data object ClickBackButton : Event()

        /**
         * The Block, Unblock, Leave and Unmute dialogs each report a Cancel click separately from
         * RequestDismiss, so a handler can treat the two differently.
         */
        sealed class BlockDialog : Event() {
            data object ClickBlockButton : BlockDialog()
            data object ClickCancelButton : BlockDialog()
            data object RequestDismiss : BlockDialog()
        }

        sealed class UnblockDialog : Event() {
            data object ClickUnblockButton : UnblockDialog()
            data object ClickCancelButton : UnblockDialog()
            data object RequestDismiss : UnblockDialog()
        }

        sealed class LeaveGroupDialog : Event() {
            data object ClickLeaveButton : LeaveGroupDialog()
            data object ClickCancelButton : LeaveGroupDialog()
            data object RequestDismiss : LeaveGroupDialog()
        }

        sealed class LeaveCommunityDialog : Event() {
            data object ClickLeaveButton : LeaveCommunityDialog()
            data object ClickCancelButton : LeaveCommunityDialog()
            data object RequestDismiss : LeaveCommunityDialog()
        }

        /**
         * This dialog and ReportFeedbackDialog only acknowledge a message, so they have a GotIt
         * button and no cancel.
         */
        sealed class OwnershipDialog : Event() {
            data object ClickGotItButton : OwnershipDialog()
            data object RequestDismiss : OwnershipDialog()
        }

        /**
         * Mute and Report dialogs send the chosen MuteDuration or ReportCause instead of a confirm
         * click; their contents live in State as MuteDialogUiState and ReportDialogUiState, not as
         * booleans.
         */
        sealed class MuteDialog : Event() {
            data class ClickOption(
                val duration: MuteDuration
            ) : MuteDialog()

            data object RequestDismiss : MuteDialog()
        }

        sealed class ReportDialog : Event() {
            data class ClickOption(
                val cause: ReportCause
            ) : ReportDialog()

            data object RequestDismiss : ReportDialog()
        }

        sealed class ReportFeedbackDialog : Event() {
            data object ClickGotItButton : ReportFeedbackDialog()
            data object RequestDismiss : ReportFeedbackDialog()
        }

        sealed class UnmuteConversationDialog : Event() {
            data object ClickUnmuteButton : UnmuteConversationDialog()
            data object ClickCancelButton : UnmuteConversationDialog()
            data object RequestDismiss : UnmuteConversationDialog()
        }
    }

    /**
     * The defaults give an empty one-on-one conversation with no options and every dialog hidden.
     * Additional info starts visible, so it stays shown unless a later state turns it off.
     */
    data class State(
        val conversationOptions: List<ConversationOption> = emptyList(),
        val conversationImage: String? = null,
        val conversationName: String = String.EMPTY,
        val conversationAdditionalInfo: String = String.EMPTY,
        val conversationType: ConversationType = ConversationType.ONE_ON_ONE,
        val muteDialogUiState: MuteDialogUiState = MuteDialogUiState(),
        val reportDialogUiState: ReportDialogUiState = ReportDialogUiState(),
        val isConversationAdditionalInfoVisible: Boolean = true,
        val isBlockUserDialogVisible: Boolean = false,
        val isUnblockUserDialogVisible: Boolean = false,
        val isLeaveGroupDialogVisible: Boolean = false,
        val isLeaveCommunityDialogVisible: Boolean = false,
        val isOwnershipTransferRequiredDialogVisible: Boolean = false,
        val isReportFeedbackDialogVisible: Boolean = false,
        val isUnmuteConversationDialogVisible: Boolean = false
    ) : UiState

    sealed class Effect : ViewSideEffect {

        sealed class Navigation : Effect() {

            /**
             * The target screen is picked per option when the effect is built, not here.
             */
            data class NavigateToConversationMenuOption(val screen: PinqponqScreen) : Navigation()
            data object Back : Navigation()
        }
    }
}
