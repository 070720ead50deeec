/*
 * Renders a chat message that carries a document attachment. MessageBubble draws the surrounding
 * bubble: sender name, reply preview, time and seen state, like and unlike boxes, and action
 * buttons with their callbacks. This function supplies the bubble's content, a single row with a
 * document icon and the file name. Tapping that row calls onOpenDocument with fileUrl, which is
 * separate from the bubble's own click and long-click handlers. No state is kept here; everything
 * arrives as parameters and leaves through callbacks.
 */
package feature.conversation.presentation.components.messageitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import core.util.debouncedCombinedClickable

import feature.conversation.presentation.MessageActionVisibility
import feature.conversation.presentation.model.message.ChatMessageUiModel

import global.deveng.brarovan.generated.resources.Res
import global.deveng.brarovan.generated.resources.conversation_feat_ic_document
import global.deveng.brarovan.generated.resources.cont_desc_document_message

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * isSeen defaults to false, so a caller that omits it shows the message as not seen.
 */
@Composable
fun DocumentMessageItem(
    isMine: Boolean, time: String, isSeen: Boolean = false,
    senderName: String,
    fileName: String,
    fileUrl: String,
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
    onOpenDocument: (String) -> Unit,
    onMessageBubbleLongClick: () -> Unit,
    onLikeIconClick: () -> Unit,
    onUnlikeIconClick: () -> Unit,
    onMessageBubbleClick: () -> Unit,
    onReportIconClick: () -> Unit,
) {
    // Every parameter except fileName, fileUrl and onOpenDocument is passed straight to
    // MessageBubble; those three are used only in the trailing content lambda.
    MessageBubble(
        isMine = isMine, time = time, isSeen = isSeen,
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
        // remember, keyed on onOpenDocument and fileUrl, keeps one lambda instance across
        // recompositions until either key changes, so the clickable modifier is not handed a new
        // callback each time. A changed fileUrl produces a new lambda, so the row never opens a
        // stale URL.
        val onClick = remember(onOpenDocument, fileUrl) { { onOpenDocument(fileUrl) } }
        // clip comes before the clickable, so the pressed area follows the 8 dp rounded corners.
        // padding comes after it, so the 4 dp inset lies inside the clickable, clipped region.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .debouncedCombinedClickable(
                    onClick = onClick
                )
                .padding(4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 8 dp end padding is taken out of the 28 dp width, which spaces the name away
            // from the icon without widening the row.
            Icon(
                painter = painterResource(Res.drawable.conversation_feat_ic_document),
                contentDescription = stringResource(Res.string.cont_desc_document_message),
                modifier = Modifier
                    .size(28.dp)
                    .padding(end = 8.dp)
            )
            // A long file name is cut to one line ending in an ellipsis, so the row stays one line
            // tall whatever the name's length.
            Text(
                text = fileName,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Medium)
            )
        }
    }
}
