/*
 * Renders one chat message by choosing the bubble composable that matches its subtype and handing
 * it the message's fields plus the caller's flags and click callbacks. That per-type choice is
 * wrapped in a `defaultContent` lambda rather than run at once. `MessageItem` then checks
 * `LocalPinqponqCustomMessageContent`: when a renderer is provided, the message is converted to a
 * `PinqponqMessage` and passed along with the lambda, so that renderer decides whether and where
 * the default bubble is drawn. With no renderer, the lambda is invoked directly. The function
 * keeps no state of its own, and every callback is forwarded unchanged.
 */
package feature.conversation.presentation.components.messageitem

import androidx.compose.runtime.Composable
import core.PinqponqMessage
import core.LocalPinqponqCustomMessageContent
import feature.conversation.presentation.MessageActionVisibility
import feature.conversation.presentation.model.message.ChatMessageUiModel

/**
 * `isSenderNameVisible` and `actionVisibility` come from the caller, not from the message, so
 * every subtype is given the same values. `onCopyIconClick` is forwarded only in the text branch,
 * and `onOpenDocument` (which takes a `String`) only in the document branch. The other callbacks
 * go to every subtype.
 */
@Composable
internal fun MessageItem(
    message: ChatMessageUiModel,
    isSenderNameVisible: Boolean,
    actionVisibility: MessageActionVisibility,
    onMessageBubbleLongClick: () -> Unit,
    onMessageBubbleClick: () -> Unit,
    onLikeIconClick: () -> Unit,
    onUnlikeIconClick: () -> Unit,
    onCopyIconClick: () -> Unit,
    onOpenDocument: (String) -> Unit,
    onReportIconClick: () -> Unit,
) {
    // A null value means no custom renderer was provided, so the `else` branch below draws the
    // default bubble. Because the value is read through `.current`, a change in the provided value
    // recomposes this item.
    val customContent = LocalPinqponqCustomMessageContent.current
    // The lambda is only defined here and not invoked, so building it draws nothing. It runs only
    // when the custom renderer calls it or when the `else` branch does. Each branch copies the
    // subtype's own fields (`text`, `imageUrl`, `duration`, `fileName`, and so on) and adds the
    // shared like/unlike counts, seen state and reply target.
    val defaultContent: @Composable () -> Unit = {
        when (message) {
            is ChatMessageUiModel.TextMessage -> {
                // Among the subtypes, only text bubbles receive the copy callback. Image, audio,
                // voice and document bubbles never get `onCopyIconClick`.
                TextMessageItem(
                    isMine = message.isMine,
                    time = message.time,
                    isSeen = message.isSeen,
                    senderName = message.senderName,
                    replyTo = message.replyTo,
                    isActionButtonsVisible = message.isActionButtonsVisible,
                    isSenderNameVisible = isSenderNameVisible,
                    isLikeBoxVisible = message.isLikeBoxVisible,
                    isUnlikeBoxVisible = message.isUnlikeBoxVisible,
                    likeCount = message.likeCount,
                    unlikeCount = message.unlikeCount,
                    messageText = message.text,
                    isLikedByMe = message.isLikedByMe,
                    isUnlikedByMe = message.isUnlikedByMe,
                    actionVisibility = actionVisibility,
                    onMessageBubbleLongClick = onMessageBubbleLongClick,
                    onLikeIconClick = onLikeIconClick,
                    onUnlikeIconClick = onUnlikeIconClick,
                    onCopyIconClick = onCopyIconClick,
                    onMessageBubbleClick = onMessageBubbleClick,
                    onReportIconClick = onReportIconClick,
                )
            }

            is ChatMessageUiModel.ImageMessage -> ImageMessageItem(
                isMine = message.isMine,
                time = message.time,
                isSeen = message.isSeen,
                senderName = message.senderName,
                imageUrl = message.imageUrl,
                replyTo = message.replyTo,
                isActionButtonsVisible = message.isActionButtonsVisible,
                isSenderNameVisible = isSenderNameVisible,
                isLikeBoxVisible = message.isLikeBoxVisible,
                isUnlikeBoxVisible = message.isUnlikeBoxVisible,
                likeCount = message.likeCount,
                unlikeCount = message.unlikeCount,
                isLikedByMe = message.isLikedByMe,
                isUnlikedByMe = message.isUnlikedByMe,
                actionVisibility = actionVisibility,
                onMessageBubbleLongClick = onMessageBubbleLongClick,
                onLikeIconClick = onLikeIconClick,
                onUnlikeIconClick = onUnlikeIconClick,
                onMessageBubbleClick = onMessageBubbleClick,
                onReportIconClick = onReportIconClick,
            )

            is ChatMessageUiModel.ImageWithTextMessage -> ImageWithTextMessageItem(
                isMine = message.isMine,
                time = message.time,
                isSeen = message.isSeen,
                senderName = message.senderName,
                imageUrl = message.imageUrl,
                text = message.text,
                replyTo = message.replyTo,
                isActionButtonsVisible = message.isActionButtonsVisible,
                isSenderNameVisible = isSenderNameVisible,
                isLikeBoxVisible = message.isLikeBoxVisible,
                isUnlikeBoxVisible = message.isUnlikeBoxVisible,
                likeCount = message.likeCount,
                unlikeCount = message.unlikeCount,
                isLikedByMe = message.isLikedByMe,
                isUnlikedByMe = message.isUnlikedByMe,
                actionVisibility = actionVisibility,
                onMessageBubbleLongClick = onMessageBubbleLongClick,
                onLikeIconClick = onLikeIconClick,
                onUnlikeIconClick = onUnlikeIconClick,
                onMessageBubbleClick = onMessageBubbleClick,
                onReportIconClick = onReportIconClick,
            )

            is ChatMessageUiModel.AudioMessage -> AudioMessageItem(
                isMine = message.isMine,
                time = message.time,
                isSeen = message.isSeen,
                senderName = message.senderName,
                duration = message.duration,
                title = message.title,
                replyTo = message.replyTo,
                isActionButtonsVisible = message.isActionButtonsVisible,
                isSenderNameVisible = isSenderNameVisible,
                isLikeBoxVisible = message.isLikeBoxVisible,
                isUnlikeBoxVisible = message.isUnlikeBoxVisible,
                likeCount = message.likeCount,
                unlikeCount = message.unlikeCount,
                isLikedByMe = message.isLikedByMe,
                isUnlikedByMe = message.isUnlikedByMe,
                actionVisibility = actionVisibility,
                onMessageBubbleLongClick = onMessageBubbleLongClick,
                onLikeIconClick = onLikeIconClick,
                onUnlikeIconClick = onUnlikeIconClick,
                onMessageBubbleClick = onMessageBubbleClick,
                onReportIconClick = onReportIconClick,
            )

            is ChatMessageUiModel.VoiceMessage -> VoiceMessageItem(
                isMine = message.isMine,
                time = message.time,
                isSeen = message.isSeen,
                senderName = message.senderName,
                senderImageUrl = message.senderImageUrl,
                duration = message.duration,
                replyTo = message.replyTo,
                isActionButtonsVisible = message.isActionButtonsVisible,
                isSenderNameVisible = isSenderNameVisible,
                isLikeBoxVisible = message.isLikeBoxVisible,
                isUnlikeBoxVisible = message.isUnlikeBoxVisible,
                likeCount = message.likeCount,
                unlikeCount = message.unlikeCount,
                isLikedByMe = message.isLikedByMe,
                isUnlikedByMe = message.isUnlikedByMe,
                actionVisibility = actionVisibility,
                onMessageBubbleLongClick = onMessageBubbleLongClick,
                onLikeIconClick = onLikeIconClick,
                onUnlikeIconClick = onUnlikeIconClick,
                onMessageBubbleClick = onMessageBubbleClick,
                onReportIconClick = onReportIconClick,
            )

            is ChatMessageUiModel.DocumentMessage -> DocumentMessageItem(
                isMine = message.isMine,
                time = message.time,
                isSeen = message.isSeen,
                senderName = message.senderName,
                fileName = message.fileName,
                fileUrl = message.fileUrl,
                replyTo = message.replyTo,
                isActionButtonsVisible = message.isActionButtonsVisible,
                isSenderNameVisible = isSenderNameVisible,
                isLikeBoxVisible = message.isLikeBoxVisible,
                isUnlikeBoxVisible = message.isUnlikeBoxVisible,
                likeCount = message.likeCount,
                unlikeCount = message.unlikeCount,
                isLikedByMe = message.isLikedByMe,
                isUnlikedByMe = message.isUnlikedByMe,
                actionVisibility = actionVisibility,
                onOpenDocument = onOpenDocument,
                onMessageBubbleLongClick = onMessageBubbleLongClick,
                onLikeIconClick = onLikeIconClick,
                onUnlikeIconClick = onUnlikeIconClick,
                onMessageBubbleClick = onMessageBubbleClick,
                onReportIconClick = onReportIconClick,
            )
        }
    }

    // A custom renderer provided through the composition local may wrap or replace the default bubble.
    if (customContent != null) {
        // The custom renderer receives both the converted message and `defaultContent`. If it
        // never calls the lambda, no default bubble appears for this message. If it calls the
        // lambda inside its own layout, the default bubble is wrapped. The conversion runs again
        // each time this branch recomposes.
        customContent(message.toPinqponqMessage(), defaultContent)
    } else {
        // When no renderer is provided, the subtype's bubble is drawn directly, with the same
        // callbacks and flags described above.
        defaultContent()
    }
}

/**
 * Only properties declared on the `ChatMessageUiModel` base type are copied, so the same mapping
 * works for every subtype. Subtype-only fields such as `imageUrl`, `duration` or `fileUrl` reach
 * the custom renderer only through whatever `content` and `metadata` already hold. `senderName`
 * (the sender's user id) is exposed as `senderUserId`. Being private, this conversion is used only by the
 * custom-renderer branch above.
 */
private fun ChatMessageUiModel.toPinqponqMessage(): PinqponqMessage {
    // A new `PinqponqMessage` is built on every call. A custom renderer therefore cannot rely on
    // getting the same instance across recompositions, even when the message has not changed.
    return PinqponqMessage(
        id = id,
        isMine = isMine,
        senderUserId = senderName,
        messageType = messageType,
        content = content,
        metadata = metadata,
        time = time,
    )
}
