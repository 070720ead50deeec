/*
 * Defines the screen contract for the conversation list: the events the UI sends, the navigation
 * effects returned to it, and the immutable state it renders. State holds raw data such as the
 * conversation list, search text, requests count, dialog sub-states and visibility flags.
 * Selection mode and the header icons are worked out from the isSelected flags of the listed
 * conversations, so changing those flags is enough to switch the header. Events for each dialog
 * sit in their own nested sealed class, so one branch can match every event of that dialog.
 */
package feature.conversationlist.presentation

import core.presentation.baseviewmodel.UiState
import core.presentation.baseviewmodel.ViewEvent
import core.presentation.baseviewmodel.ViewSideEffect
import core.presentation.theme.BraroVanVisibility
import brarovan.core.util.EMPTY

import feature.conversationlist.presentation.model.ConversationUiModel
import feature.conversationlist.presentation.model.UserAction
import feature.conversationlist.presentation.model.uistate.UserActionDialogUiState

import global.deveng.brarovan.generated.resources.Res
import global.deveng.brarovan.generated.resources.ic_message_plus
import global.deveng.brarovan.generated.resources.ic_muted
import global.deveng.brarovan.generated.resources.ic_trash_can
import global.deveng.brarovan.generated.resources.shared_feat_ic_exclamation_circle
import global.deveng.brarovan.generated.resources.shared_feat_ic_unmute
import global.deveng.brarovan.generated.resources.shared_ic_three_dots_horizontal

import org.jetbrains.compose.resources.DrawableResource

import shared.presentation.model.MuteDuration
import shared.presentation.model.ReportCause
import shared.presentation.model.chatinfo.ChatInfo
import shared.presentation.model.chatinfo.ConversationType
import shared.presentation.model.uistate.MuteDialogUiState
import shared.presentation.model.uistate.ReportDialogUiState

class ConversationListContract {

    /**
     * Init carries the visibility setting the screen is opened with. The other top-level events
     * are single user gestures on the header, the search field, the chip or a list item.
     */
    sealed class Event : ViewEvent {
        data class Init(val visibility: BraroVanVisibility) : Event()
        data object ClickHeaderRightIconButton : Event()
        data object ClickHeaderMuteButton : Event()
        data object ClickHeaderThreeDotsButton : Event()
        data object ClickSearchButton : Event()
        data object ClickRequestsAndInvitesChip : Event()
        data class ClickConversationListItem(val conversationInfo: ConversationUiModel) : Event()
        data class LongClickConversationListItem(val conversationInfo: ConversationUiModel) : Event()
        data class EnterSearchText(val searchText: String) : Event()

        /**
         * Every dialog below has a RequestDismiss event, kept apart from its button events so that
         * an outside dismissal can be told apart from an explicit choice.
         */
        sealed class UserActionsDialog : Event() {
            data object RequestDismiss : UserActionsDialog()
            data class ClickOption(val selectedAction: UserAction) : UserActionsDialog()
        }

        sealed class MuteDialog : Event() {
            data object RequestDismiss : MuteDialog()
            data class ClickDuration(val duration: MuteDuration) : MuteDialog()
        }

        sealed class ReportDialog : Event() {
            data object RequestDismiss : ReportDialog()
            data class ClickCause(val cause: ReportCause) : ReportDialog()
        }

        sealed class ReportFeedbackDialog : Event() {
            data object RequestDismiss : ReportFeedbackDialog()
            data object ClickGotItButton : ReportFeedbackDialog()
        }

        sealed class DeleteMessagesDialog : Event() {
            data object RequestDismiss : DeleteMessagesDialog()
            data object ClickCancelButton : DeleteMessagesDialog()
            data object ClickDeleteButton : DeleteMessagesDialog()
        }

        sealed class UnmuteConversationDialog : Event() {
            data object RequestDismiss : UnmuteConversationDialog()
            data object ClickCancelButton : UnmuteConversationDialog()
            data object ClickUnmuteButton : UnmuteConversationDialog()
        }
    }

    /**
     * Effects are one-off actions rather than state. Here they are only navigation, either to
     * start a new chat or to open a conversation with its ChatInfo.
     */
    sealed class Effect : ViewSideEffect {
        sealed class Navigation : Effect() {
            data object NavigateToStartNewChatScreen : Navigation()
            data class NavigateToConversationScreen(val chatInfo : ChatInfo) : Navigation()
        }
    }

    /**
     * The defaults give an empty screen: no conversations, empty search, zero requests, logo shown
     * and every boolean dialog hidden.
     */
    data class State(
        val conversationList: List<ConversationUiModel> = emptyList(),
        val searchText: String = String.EMPTY,
        val requestsAndInvitesCount: Int = 0,
        val muteDialogUiState: MuteDialogUiState = MuteDialogUiState(),
        val reportDialogUiState: ReportDialogUiState = ReportDialogUiState(),
        val userActionDialogUiState: UserActionDialogUiState = UserActionDialogUiState(),
        val isRequestsAndInvitesChipSelected: Boolean = false,
        val isLogoVisible: Boolean = true,
        val isDeleteMessagesDialogVisible: Boolean = false,
        val isReportFeedbackDialogVisible: Boolean = false,
        val isUnmuteConversationDialogVisible: Boolean = false
    ) : UiState {
        /**
         * True as soon as any item is selected. An empty list gives false.
         */
        val isSelectionMode: Boolean
            get() = conversationList.any { it.isSelected }

        /**
         * Needs at least two selected items: one selected gives false, two give true.
         */
        val isMultiSelectionMode: Boolean
            get() = conversationList.count { it.isSelected } > 1

        /**
         * True only when exactly one item is selected. With 0 selected selection mode is false,
         * and with 3 selected multi-selection is true, so both hide the icons.
         */
        val isExtraIconsVisible: Boolean
            get() = isSelectionMode && !isMultiSelectionMode

        /**
         * In selection mode the header action becomes delete (trash can). Otherwise it offers a
         * new message.
         */
        val headerRightIcon: DrawableResource
            get() = if (isSelectionMode) Res.drawable.ic_trash_can else Res.drawable.ic_message_plus

        /**
         * Looks only at the list, not at the search text, so any empty list shows the message.
         */
        val isNoConversationMessageVisible: Boolean
            get() = conversationList.isEmpty()

        /**
         * The badge shows only for a positive count. Zero or a negative count hides it.
         */
        val isRequestsAndInvitesCountVisible: Boolean
            get() = requestsAndInvitesCount > 0

        /**
         * Gives the first selected item in list order, or null when nothing is selected. In
         * multi-selection the later selected items are ignored.
         */
        val selectedConversation: ConversationUiModel?
            get() = conversationList.firstOrNull { it.isSelected }

        val headerLeadingIcon: DrawableResource
            get() {
                // With no selection the safe call yields null, which is not true, so the muted
                // icon is shown. The unmute icon appears only when the selected conversation shows
                // its muted icon.
                return if (selectedConversation?.isMutedIconVisible == true) Res.drawable.shared_feat_ic_unmute
                else Res.drawable.ic_muted
            }

        val headerTrailingIcon: DrawableResource
            get() {
                // Only a selected ONE_ON_ONE conversation gets the three-dots icon. No selection,
                // or any other type, gives the exclamation circle.
                return if (selectedConversation?.conversationType == ConversationType.ONE_ON_ONE) Res.drawable.shared_ic_three_dots_horizontal
                else Res.drawable.shared_feat_ic_exclamation_circle
            }
    }
}
