/*
 * Shows a voice message inside the shared chat bubble. VoiceMessageItem passes all bubble
 * metadata, reaction counts, visibility flags and click callbacks straight through to
 * MessageBubble, and supplies only the inner row as the bubble's content. That row holds the
 * sender avatar loaded from a URL, a play/pause toggle, a progress bar and the duration, which the
 * caller gives as a preformatted string. The only state kept here is a local remembered playing
 * flag, and it decides which icon the button shows.
 */
package feature.conversation.presentation.components.messageitem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.CircleShape

import coil3.compose.AsyncImage

import core.presentation.component.PinqPonqIconButton

import feature.conversation.presentation.MessageActionVisibility
import feature.conversation.presentation.model.message.ChatMessageUiModel

import global.deveng.brarovan.generated.resources.conversation_feat_ic_pause
import global.deveng.brarovan.generated.resources.conversation_feat_ic_play
import global.deveng.brarovan.generated.resources.Res
import global.deveng.brarovan.generated.resources.conversation_feat_voice_message_sender_image
import global.deveng.brarovan.generated.resources.cont_desc_play_pause

import org.jetbrains.compose.resources.stringResource

/**
 * isSeen is false when a caller omits it. Every other value, including the already formatted time,
 * duration and counts, comes from the caller and is displayed without parsing.
 */
@Composable
internal fun VoiceMessageItem(
    isMine: Boolean,
    time: String,
    isSeen: Boolean = false,
    senderName: String,
    senderImageUrl: String?,
    duration: String,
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

    // Bubble-level arguments keep their names. The trailing lambda is the voice-specific content.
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
        // Voice file Content
        var isPlaying by remember { mutableStateOf(false) }

        // isPlaying is remembered per composition of this item, so it starts false. It survives
        // recomposition but is reset when the item leaves composition and comes back, for example
        // after scrolling out of a lazy list.
        val buttonIcon = if (isPlaying) {
            // While playing, the pause icon is shown so the button offers to stop.
            Res.drawable.conversation_feat_ic_pause
        } else {
            Res.drawable.conversation_feat_ic_play
        }

        // The row is a fixed 320dp by 46dp pill. A 23dp corner radius, half the height, makes the
        // ends fully round. The 8dp horizontal padding leaves 304dp for the children.
        Row(
            modifier = Modifier
                .width(320.dp)
                .height(46.dp)
                .background(
                    color = Color(0xFFBBDEFB),
                    shape = RoundedCornerShape(23.dp)
                )
                .padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Sender image
            AsyncImage(
                model = senderImageUrl,
                contentDescription = stringResource(Res.string.conversation_feat_voice_message_sender_image),
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(Color.Gray)
            )

            // The button after this gap only flips isPlaying on click. That change recomposes the
            // item and switches buttonIcon between the two drawables.
            Spacer(modifier = Modifier.width(8.dp))

            // Play or pause button
            PinqPonqIconButton(
                icon = buttonIcon,
                iconDescription = stringResource(Res.string.cont_desc_play_pause),
                iconTint = Color.White,
                onClick = {
                    isPlaying = !isPlaying
                },
                modifier = Modifier.size(25.dp)
            )

            // The progress bar after this gap uses weight(1f), so it fills the width that is left.
            // That is 304dp minus the 40dp avatar, 25dp button and three 8dp gaps, which gives
            // 215dp, less the duration text and its 4dp end padding.
            Spacer(modifier = Modifier.width(8.dp))

            // Progress bar
            LinearProgressIndicator(
                progress = { 0f },
                modifier = Modifier
                    .weight(1f)
                    .height(4.dp)
                    .clip(RoundedCornerShape(2.dp))
            )

            Spacer(modifier = Modifier.width(8.dp))

            // The 4dp end padding keeps the 12sp duration text clear of the rounded right edge.
            Text(
                text = duration,
                fontSize = 12.sp,
                modifier = Modifier.padding(end = 4.dp)
            )
        }
    }
}
