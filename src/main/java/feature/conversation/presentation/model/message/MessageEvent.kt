/*
 * Models user actions on a chat message as a sealed hierarchy, so an exhaustive when must cover
 * every case. OpenDocument carries only a url string, while the others carry the whole message.
 */
package feature.conversation.presentation.model.message

sealed class MessageEvent {
    data class OpenDocument(val url: String) : MessageEvent()
    data class LongClickMessageBubble(val message: ChatMessageUiModel) : MessageEvent()
    data class ClickMessageBubble(val message: ChatMessageUiModel) : MessageEvent()
    data class ClickLikeIcon(val message: ChatMessageUiModel) : MessageEvent()
    data class ClickUnlikeIcon(val message: ChatMessageUiModel) : MessageEvent()
    data class ClickCopyIcon(val message: ChatMessageUiModel) : MessageEvent()
    data class ClickReportIcon(val message: ChatMessageUiModel) : MessageEvent()
}
