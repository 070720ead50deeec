/*
 * Defines the conversation screen's contract as three nested type families: events implementing
 * ViewEvent, a single State implementing UiState, and side effects implementing ViewSideEffect.
 * Wrapper events such as Message, InputField and MediaPickResult carry sub-event types declared
 * elsewhere, so one Event hierarchy covers every input the screen can send. State is a data class
 * whose fields all have defaults, so an initial screen is State() and later states can be derived
 * with copy.
 */
package feature.conversation.presentation

import core.presentation.baseviewmodel.UiState
import core.presentation.baseviewmodel.ViewEvent
import core.presentation.baseviewmodel.ViewSideEffect
import core.presentation.pagination.model.PaginatedListState
import core.presentation.theme.BraroVanVisibility

import feature.conversation.presentation.model.inputfield.ChatInputFieldUiState
import feature.conversation.presentation.model.inputfield.MediaPickResultEvent
import feature.conversation.presentation.model.message.ChatMessageUiModel
import feature.conversation.presentation.model.message.MessageEvent

import brarovan.core.util.EMPTY
import brarovan.feature.conversation.presentation.model.inputfield.InputFieldEvent

import shared.presentation.model.ReportCause
import shared.presentation.model.chatinfo.ChatInfo

class ConversationContract {

    sealed class Event : ViewEvent {

        /**
         * Bundles the chat info and visibility the screen is opened with into one event.
         */
        data class Init(
            val chatInfo: ChatInfo,
            val visibility: BraroVanVisibility
        ) : Event()

        data class Message(val messageEvent: MessageEvent) : Event()

        data class InputField(val inputFieldEvent: InputFieldEvent) : Event()

        data class MediaPickResult(val moreMenu: MediaPickResultEvent) :
            Event()

        data object ClickBackButton : Event()

        data object OnResume : Event()

        data object OnPause : Event()

        data object ClickConversationMenuButton : Event()

        /**
         * Kept separate from SwipeAtListEnd, so scrolling near the next page and swiping at the
         * list end stay distinguishable.
         */
        data object ReachNextPageScrollThreshold : Event()

        data object SwipeAtListEnd : Event()

        data class ClickReportCauseOption(val selectedCause: ReportCause) : Event()

        data object RequestReportCauseDialogDismiss : Event()

        data object ClickReportFeedbackDialogGotItButton : Event()

        data object RequestReportFeedbackDialogDismiss : Event()
    }

    /**
     * With every default applied, the title is empty, the message list is a fresh
     * PaginatedListState, no report causes are listed and both report dialogs are hidden.
     */
    data class State(
        val isLoading: Boolean = true,
        val conversationTitle: String = String.EMPTY,
        val paginatedMessagesState: PaginatedListState<ChatMessageUiModel> = PaginatedListState(),
        val isSenderNameVisible: Boolean = false,
        val isLogoVisible: Boolean = true,
        val isConversationMenuButtonVisible: Boolean = true,
        val messageActionVisibility: MessageActionVisibility = MessageActionVisibility(),
        val chatInputFieldUiState: ChatInputFieldUiState = ChatInputFieldUiState(),
        val reportCauses: List<ReportCause> = emptyList(),
        val selectedReportCause: ReportCause? = null,
        val isReportCauseDialogVisible: Boolean = false,
        val isReportFeedbackDialogVisible: Boolean = false
    ) : UiState

    sealed class Effect : ViewSideEffect {

        /**
         * Nesting Navigation under Effect lets a `when` match both navigation cases as a group,
         * apart from the picker and camera launches.
         */
        sealed class Navigation : Effect() {

            data object Back : Navigation()

            data class NavigateToConversationMenuScreen(val chatInfo: ChatInfo) : Navigation()
        }

        data object LaunchCamera : Effect()

        data object LaunchGalleryPicker : Effect()

        data object LaunchAudioPicker : Effect()

        data object LaunchDocumentPicker : Effect()

        data class ConversationReady(val conversationId: String) : Effect()

        data object ScrollToListEnd : Effect()
    }
}
