/*
 * Draws a chat message made of an image with a caption under it, inside the shared MessageBubble.
 * Every piece of sender, seen, reply, reaction and action-button state and every click callback is
 * passed straight to MessageBubble. This code only supplies the bubble's content: the image and
 * then the caption text. The caption is built into an annotated string with link styling and
 * cached between recompositions. Replying from this bubble is turned off by passing a null reply
 * callback.
 */
package feature.conversation.presentation.components.messageitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import core.presentation.theme.LocalBraroVanTheme
import feature.conversation.presentation.MessageActionVisibility
import feature.conversation.presentation.model.message.ChatMessageUiModel
import global.deveng.brarovan.generated.resources.Res
import global.deveng.brarovan.generated.resources.cont_desc_image_message
import org.jetbrains.compose.resources.stringResource

/**
 * Holds no state of its own, so the caller owns every flag and count; isSeen is the only parameter
 * with a default, false.
 */
@Composable
fun ImageWithTextMessageItem(
    isMine: Boolean,
    time: String,
    isSeen: Boolean = false,
    senderName: String,
    imageUrl: String,
    text: String,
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
    onReportIconClick: () -> Unit,
) {

    val colors = LocalBraroVanTheme.current.colors

    // Own messages style links with the theme's primary colour, and everyone else's with
    // secondary.
    val linkColor = if (isMine) {
        colors.primary
    } else {
        colors.secondary
    }

    // The text is rebuilt only when the caption or the link colour changes, so a theme or isMine
    // change restyles it too.
    val annotatedText = remember(text, linkColor) {
        buildMessageTextWithLinks(text = text, linkColor = linkColor)
    }

    // The Column passed as the trailing lambda becomes the bubble's content.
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
        onReportIconClick = onReportIconClick,
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // Inside scaling only shrinks a large image and never enlarges a small one; the image
            // is centred while the caption stays start-aligned.
            AsyncImage(
                model = imageUrl,
                contentDescription = stringResource(Res.string.cont_desc_image_message),
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .align(Alignment.CenterHorizontally),
                alignment = Alignment.Center,
                contentScale = ContentScale.Inside,
            )

            Spacer(modifier = Modifier.height(4.dp))

            // Lets the reader select and copy the caption.
            SelectionContainer {
                Text(annotatedText)
            }
        }

    }
}
