/*
 * Draws an audio message as the body of the shared MessageBubble, which receives every metadata
 * value, reaction count, visibility flag and callback unchanged from AudioMessageItem. The body is
 * a fixed-width row holding the duration, a play/pause button and a progress track with the title
 * laid over its lower edge. The play state is kept only in remembered state inside the bubble
 * content, and tapping the button just flips that flag and swaps the icon. The track's progress is
 * the constant 0f, so it is always drawn empty.
 */
package feature.conversation.presentation.components.messageitem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import core.presentation.component.PinqPonqIconButton

import feature.conversation.presentation.MessageActionVisibility
import feature.conversation.presentation.model.message.ChatMessageUiModel

import global.deveng.brarovan.generated.resources.Res
import global.deveng.brarovan.generated.resources.conversation_feat_ic_pause
import global.deveng.brarovan.generated.resources.conversation_feat_ic_play
import global.deveng.brarovan.generated.resources.cont_desc_play_pause

import org.jetbrains.compose.resources.stringResource

/**
 * Duration, title and the like and unlike counts arrive as ready-made strings and are shown as
 * given. isSeen defaults to false, so a caller that omits it gets the unseen state.
 */
@Composable
fun AudioMessageItem(
    isMine: Boolean,
    time: String,
    isSeen: Boolean = false,
    senderName: String,
    duration: String,
    title: String,
    replyTo: ChatMessageUiModel?,
    isActionButtonsVisible: Boolean,
    isSenderNameVisible: Boolean,
    isLikeBoxVisible: Boolean,
    isUnlikeBoxVisible: Boolean,
    likeCount: String,
    unlikeCount: String,
    isLikedByMe: Boolean,
    isUnlikedByMe : Boolean,
    actionVisibility: MessageActionVisibility,
    onMessageBubbleLongClick: () -> Unit,
    onLikeIconClick: () -> Unit,
    onUnlikeIconClick: () -> Unit,
    onMessageBubbleClick: () -> Unit,
    onReportIconClick: () -> Unit
) {

    // MessageBubble draws the bubble around the content and handles the clicks and reactions. Only
    // the trailing lambda belongs to the audio item itself.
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
        /* bubble content */


        var isPlaying by remember { mutableStateOf(false) }
        // isPlaying starts false, so a newly composed item shows the play icon. The value survives
        // recomposition but resets once the item leaves composition. The icon shows the action a
        // tap would take: pause while playing, play while stopped.
        val buttonIcon = if (isPlaying) {
            Res.drawable.conversation_feat_ic_pause
        } else {
            Res.drawable.conversation_feat_ic_play
        }

        /* Root column (controls width) */
        Column(
            modifier = Modifier
                .width(320.dp)
        ) {
            /* Audio player row on a gray background */
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .background(Color.Gray.copy(alpha = 0.1f), RoundedCornerShape(12.dp))
                    .padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                /* duration */
                Text(
                    modifier = Modifier.padding(end = 8.dp),
                    text = duration,
                    fontSize = 12.sp
                )

                /* play / pause icon */
                PinqPonqIconButton(
                    modifier = Modifier.size(25.dp),
                    icon = buttonIcon,
                    iconDescription = stringResource(Res.string.cont_desc_play_pause),
                    iconTint = Color.White,
                    onClick = { isPlaying = !isPlaying }
                )

                // The row's usable width is 320dp minus 8dp padding on each side, which is 304dp.
                // For example, if the duration text is 30dp wide, it takes 38dp with its end
                // padding. Adding the 25dp button and this 8dp gap leaves 233dp for the weighted
                // Box.
                Spacer(Modifier.width(8.dp))

                // weight(1f) gives this Box all of the row's remaining width, and fillMaxHeight
                // stretches it to the row's 44dp. Inside it, the 6dp track is centered vertically.
                // The title is pinned to the bottom-start corner, so it shares the Box with the
                // track. The title is cut to one ellipsized line so a long name cannot make the
                // row taller.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                ) {

                    /* progress bar */
                    LinearProgressIndicator(
                        progress = { 0f },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(6.dp)
                            .clip(RoundedCornerShape(3.dp))
                            .align(Alignment.Center)
                    )

                    /* title label */
                    Text(
                        text = title,
                        modifier = Modifier
                            .align(Alignment.BottomStart),
                        style = MaterialTheme.typography.bodyMedium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )

                }
            }
        }

    }
}
