/*
 * Draws the conversation screen from a PinqponqState<State> snapshot and turns every user
 * interaction into an Event passed to onEventSent. Apart from the remembered list scroll state and
 * the keyboard-dismissing scroll connection, it keeps no state of its own, so nothing changes on
 * screen until the caller supplies a new state. The report-cause and report-feedback dialogs are
 * declared before the layout column, and their visibility is driven only by uiState flags. The
 * column stacks an optional header, the paginated message list that fills the remaining height,
 * and the chat input field, with imePadding lifting all of them above the on-screen keyboard.
 */
package feature.conversation.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalFocusManager
import core.presentation.baseviewmodel.PinqponqState
import core.presentation.component.PaginatedListView
import core.presentation.component.dialog.CustomAlertDialog
import core.presentation.component.optionitemlist.OptionItemListDialog
import core.presentation.theme.pinqponqSecondaryColor
import feature.conversation.presentation.ConversationContract.Event
import feature.conversation.presentation.ConversationContract.Event.ClickBackButton
import feature.conversation.presentation.ConversationContract.Event.ClickConversationMenuButton
import feature.conversation.presentation.ConversationContract.Event.ClickReportCauseOption
import feature.conversation.presentation.ConversationContract.Event.ClickReportFeedbackDialogGotItButton
import feature.conversation.presentation.ConversationContract.Event.InputField
import feature.conversation.presentation.ConversationContract.Event.Message
import feature.conversation.presentation.ConversationContract.Event.ReachNextPageScrollThreshold
import feature.conversation.presentation.ConversationContract.Event.RequestReportCauseDialogDismiss
import feature.conversation.presentation.ConversationContract.Event.RequestReportFeedbackDialogDismiss
import feature.conversation.presentation.ConversationContract.Event.SwipeAtListEnd
import feature.conversation.presentation.ConversationContract.State
import feature.conversation.presentation.components.ConversationHeader
import feature.conversation.presentation.components.chatinputfield.ChatInputField
import feature.conversation.presentation.components.messageitem.MessageItem
import feature.conversation.presentation.model.message.MessageEvent
import global.deveng.brarovan.generated.resources.Res
import global.deveng.brarovan.generated.resources.shared_feat_got_it
import global.deveng.brarovan.generated.resources.shared_feat_ic_checked_circle
import global.deveng.brarovan.generated.resources.shared_feat_we_get_your_report
import org.jetbrains.compose.resources.stringResource
import brarovan.feature.conversation.presentation.model.inputfield.InputFieldEvent

/**
 * Each callback wraps its input in a single Event, and nested events are wrapped in the Message or
 * InputField event, so the caller decides what every interaction does.
 */
@Composable
fun ConversationScreenContent(
    state: PinqponqState<State>,
    // The list state is remembered so the scroll position survives the recompositions caused by
    // each new state, and it is handed to PaginatedListView.
    listState: LazyListState = rememberLazyListState(),
    onEventSent: (Event) -> Unit
) {
    // The focus manager is also the remember key below, so the scroll connection is rebuilt
    // whenever a different focus manager is provided.
    val focusManager = LocalFocusManager.current
    // Clears focus (and so hides the keyboard) when the user scrolls the list vertically.
    val dismissKeyboardOnScrollConnection = remember(focusManager) {
        // onPreScroll runs before the list consumes a scroll delta.
        object : NestedScrollConnection {
            override fun onPreScroll(
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                // Only user-input scrolls with a vertical part trigger this. For example, a drag
                // of (0, -12) clears focus, while a purely horizontal (8, 0) drag or a
                // non-user-input scroll does not.
                if (
                    source == NestedScrollSource.UserInput
                    && available.y != 0f
                ) {
                    focusManager.clearFocus()
                }
                // Returning Offset.Zero consumes nothing, so the list still receives the full
                // delta and scrolls normally.
                return Offset.Zero
            }
        }
    }

    // The list is drawn newest first from the bottom, so older pages load as the user scrolls up,
    // and it follows its newest message: the first page, a sent message and a live one come into
    // view, while older pages added above leave the position alone.
    val newestMessageId = state.uiState.paginatedMessagesState.items.lastOrNull()?.id
    LaunchedEffect(newestMessageId) {
        if (newestMessageId != null) listState.scrollToItem(0)
    }

    // Report causes are keyed by ordinal, and the selected cause is highlighted from state. A
    // click only sends the chosen cause; the dialog closes only when the state flag turns false.
    OptionItemListDialog(
        visible = state.uiState.isReportCauseDialogVisible,
        optionList = state.uiState.reportCauses,
        titleAccessor = { stringResource(it.cause) },
        keySelector = { it.ordinal },
        selectedOption = state.uiState.selectedReportCause,
        onOptionClick = {
            onEventSent(
                ClickReportCauseOption(
                    selectedCause = it
                )
            )
        },
        onDismiss = { onEventSent(RequestReportCauseDialogDismiss) },
    )

    // The confirm button and an outside dismissal send different events. The dialog stays on
    // screen until isReportFeedbackDialogVisible becomes false.
    CustomAlertDialog(
        isDialogVisible = state.uiState.isReportFeedbackDialogVisible,
        headerIcon = Res.drawable.shared_feat_ic_checked_circle,
        iconTint = pinqponqSecondaryColor,
        title = stringResource(Res.string.shared_feat_we_get_your_report),
        positiveButtonText = stringResource(Res.string.shared_feat_got_it),
        onPositiveButtonClick = { onEventSent(ClickReportFeedbackDialogGotItButton) },
        onDismissRequest = { onEventSent(RequestReportFeedbackDialogDismiss) },
    )

    Column(
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
    ) {
        // The header is left out while isLoading is true, while the list and the input field
        // are drawn in either case.
        if (!state.uiState.isLoading) {
            ConversationHeader(
                conversationTitle = state.uiState.conversationTitle,
                isLogoVisible = state.uiState.isLogoVisible,
                isMenuButtonVisible = state.uiState.isConversationMenuButtonVisible,
                onLeftIconClick = { onEventSent(ClickBackButton) },
                onRightIconClick = { onEventSent(ClickConversationMenuButton) },
            )
        }
        // weight(1f) gives the list all the height left after the header and the input field.
        // Pagination thresholds and swipes at the list end are forwarded as events, and message
        // ids serve as item keys.
        PaginatedListView(
            modifier = Modifier
                .weight(1f)
                .nestedScroll(dismissKeyboardOnScrollConnection),
            paginatedListState = state.uiState.paginatedMessagesState.let { it.copy(items = it.items.asReversed()) },
            listState = listState,
            onScrollReachNextPageThreshold = { onEventSent(ReachNextPageScrollThreshold) },
            onSwipeAtListEnd = { onEventSent(SwipeAtListEnd) },
            userScrollEnabled = true,
            reverseLayout = true,
            getId = { it.id },
        ) { message ->
            val messages = state.uiState.paginatedMessagesState.items
            MessageItem(
                message = message,
                isSenderNameVisible = if (state.uiState.isSenderNameVisible) {
                    // The message's position is found by id in the current items. An id that is
                    // not found gives index -1, so getOrNull(-2) returns null and the name is
                    // shown.
                    val currentMessageIndex = messages.indexOfFirst { it.id == message.id }
                    val previousMessage = messages.getOrNull(currentMessageIndex - 1)
                    // Consecutive messages from the same sender show the name once. For example,
                    // with A (sender X), B (X) and C (Y), A shows its name because nothing
                    // precedes it, B hides it and C shows it. "Previous" means the preceding
                    // element in items order.
                    previousMessage == null || previousMessage.senderName != message.senderName
                } else {
                    // When the state disables sender names, no message shows one, whatever its
                    // neighbours are.
                    false
                },
                actionVisibility = state.uiState.messageActionVisibility,
                onMessageBubbleLongClick = { onEventSent(Message(MessageEvent.LongClickMessageBubble(message))) },
                onMessageBubbleClick = {
                    onEventSent(Message(MessageEvent.ClickMessageBubble(message)))
                },
                onLikeIconClick = { onEventSent(Message(MessageEvent.ClickLikeIcon(message))) },
                onUnlikeIconClick = { onEventSent(Message(MessageEvent.ClickUnlikeIcon(message))) },
                onCopyIconClick = { onEventSent(Message(MessageEvent.ClickCopyIcon(message))) },
                onOpenDocument = {
                    onEventSent(
                        Message(
                            MessageEvent.OpenDocument(it)
                        )
                    )
                },
                onReportIconClick = { onEventSent(Message(MessageEvent.ClickReportIcon(message))) }
            )
        }
        // Every flag for the input field comes from chatInputFieldUiState. Each text change is
        // sent as EnterMessage, and button and menu clicks each map to their own InputFieldEvent.
        ChatInputField(
            textFieldValue = state.uiState.chatInputFieldUiState.textFieldValue,
            buttonType = state.uiState.chatInputFieldUiState.buttonType,
            isMoreMenuVisible = state.uiState.chatInputFieldUiState.isMoreMenuVisible,
            isEmojiPickerVisible = state.uiState.chatInputFieldUiState.isEmojiPickerVisible,
            isEmojiButtonVisible = state.uiState.chatInputFieldUiState.isEmojiButtonVisible,
            isCameraButtonVisible = state.uiState.chatInputFieldUiState.isCameraButtonVisible,
            isMoreButtonVisible = state.uiState.chatInputFieldUiState.isMoreButtonVisible,
            isVoiceButtonVisible = state.uiState.chatInputFieldUiState.isVoiceButtonVisible,
            onValueChange = { onEventSent(InputField(InputFieldEvent.EnterMessage(it))) },
            onEmojisButtonClick = { onEventSent(InputField(InputFieldEvent.ClickEmojisButton)) },
            onMoreButtonClick = { onEventSent(InputField(InputFieldEvent.ClickMoreButton)) },
            onCameraButtonClick = { onEventSent(InputField(InputFieldEvent.ClickCameraButton)) },
            onSendButtonClick = {
                onEventSent(InputField(InputFieldEvent.ClickSendMessageIcon))
            },
            onItemClick = {
                onEventSent(InputField(InputFieldEvent.ClickMoreOption(it)))
            },
            onEmojiClick = { onEventSent(InputField(InputFieldEvent.SelectEmojiButton(it))) }
        )
    }
}
