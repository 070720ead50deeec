/*
 * Draws a chat message whose content is a remote image. ImageMessageItem passes every
 * bubble-related argument unchanged to MessageBubble, which receives the sender, reply, reaction
 * and action state. It supplies an AsyncImage as the bubble's content, so this file only decides
 * how the image is loaded and drawn.
 */
package feature.conversation.presentation.components.messageitem

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import feature.conversation.presentation.MessageActionVisibility
import feature.conversation.presentation.model.message.ChatMessageUiModel
import global.deveng.brarovan.generated.resources.Res
import global.deveng.brarovan.generated.resources.cont_desc_image_message
import org.jetbrains.compose.resources.stringResource

/**
 * isSeen is the only parameter with a default (false), so callers must pass every other argument,
 * including all five click callbacks.
 */
@Composable
fun ImageMessageItem(
    isMine: Boolean,
    time: String,
    isSeen: Boolean = false,
    senderName: String,
    imageUrl: String,
    replyTo: ChatMessageUiModel?,
    isActionButtonsVisible: Boolean,
    isSenderNameVisible: Boolean,
    isLikeBoxVisible: Boolean,
    isUnlikeBoxVisible: Boolean,
    likeCount: String,
    unlikeCount: String,
    isLikedByMe: Boolean,
    isUnlikedByMe: Boolean,
    actionVisibility: MessageActionVisibility,
    onMessageBubbleLongClick: () -> Unit,
    onLikeIconClick: () -> Unit,
    onUnlikeIconClick: () -> Unit,
    onMessageBubbleClick: () -> Unit,
    onReportIconClick: () -> Unit
) {
    // Arguments are passed by name, so their order here need not match MessageBubble's
    // declaration; the trailing lambda becomes the bubble's content slot.
    MessageBubble(
        isMine = isMine,
        time = time,
        isSeen = isSeen,
        isSenderNameVisible = isSenderNameVisible,
        senderName = senderName,
        replyTo = replyTo,
        isActionButtonsVisible = isActionButtonsVisible,
        onMessageBubbleLongClick = onMessageBubbleLongClick,
        onMessageBubbleClick = onMessageBubbleClick,
        isLikeBoxVisible = isLikeBoxVisible,
        isUnlikeBoxVisible = isUnlikeBoxVisible,
        likeCount = likeCount,
        unlikeCount = unlikeCount,
        isLikedByMe = isLikedByMe,
        isUnlikedByMe = isUnlikedByMe,
        actionVisibility = actionVisibility,
        onLikeIconClick = onLikeIconClick,
        onUnlikeIconClick = onUnlikeIconClick,
        onReportIconClick = onReportIconClick
    ) {
        // Coil loads imageUrl asynchronously. ContentScale.Inside shrinks an image larger than its
        // bounds to fit whole but never enlarges a smaller one. The localized content description
        // lets screen readers announce the image.
        AsyncImage(
            model = imageUrl,
            contentDescription = stringResource(Res.string.cont_desc_image_message),
            modifier = Modifier.clip(RoundedCornerShape(10.dp)),
            alignment = Alignment.Center,
            contentScale = ContentScale.Inside
        )
    }
}
