/*
 * Draws one chat message as a bubble on the sender's side of the row, with an optional sender
 * label above it, an optional reply preview, the caller's content, the time and a seen mark inside
 * it, and optional action buttons and reaction counts below it. MessageBubble holds no state:
 * every flag, count and string comes from the caller, and taps are only passed back through the
 * callback lambdas. The bubble's width limit is worked out from the measured lane width inside
 * BoxWithConstraints, so it adapts to the screen while never going past a fixed cap.
 */
package feature.conversation.presentation.components.messageitem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import core.presentation.theme.LocalBraroVanTheme
import core.presentation.theme.MediumTextStyle
import core.util.debouncedCombinedClickable
import feature.conversation.presentation.MessageActionVisibility
import feature.conversation.presentation.model.message.ChatMessageUiModel
import global.deveng.brarovan.generated.resources.Res
import global.deveng.brarovan.generated.resources.conversation_feat_me
import org.jetbrains.compose.resources.stringResource

/** Maximum width of a bubble as a fraction of the available row width. */
private const val BUBBLE_MAX_WIDTH_FRACTION = 0.8f

/** Absolute ceiling for the bubble width. */
private val BUBBLE_MAX_WIDTH = 340.dp

/**
 * isActionButtonsVisible does two things: it squares off the bubble's bottom corners and it shows
 * ActionButtons right under the bubble. isSeen only matters when isMine is true. onCopyIconClick
 * is nullable and a null reaches ActionButtons as a no-op.
 */
@Composable
fun MessageBubble(
    isMine: Boolean,
    time: String,
    isSeen: Boolean = false,
    isSenderNameVisible: Boolean,
    senderName: String,
    replyTo: ChatMessageUiModel?,
    isActionButtonsVisible: Boolean,
    onMessageBubbleLongClick: () -> Unit,
    onMessageBubbleClick: () -> Unit,
    isLikeBoxVisible: Boolean,
    isUnlikeBoxVisible: Boolean,
    likeCount: String,
    unlikeCount: String,
    isLikedByMe: Boolean,
    isUnlikedByMe: Boolean,
    actionVisibility: MessageActionVisibility,
    onLikeIconClick: () -> Unit,
    onUnlikeIconClick: () -> Unit,
    onCopyIconClick: (() -> Unit)? = {},
    onReportIconClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // For your own messages the label is always the localized "me" resource, and senderName is
    // ignored.
    val finalSenderName =
        if (isMine) stringResource(Res.string.conversation_feat_me) else senderName

    val colors = LocalBraroVanTheme.current.colors

    val rowAlignment = if (isMine) Alignment.End else Alignment.Start

    // The side padding depends on isMine: 36dp on the side away from the sender and 10dp on the
    // sender's side. So for isMine the start is 36dp and the end is 10dp, which keeps own bubbles
    // clear of the left edge and others' bubbles clear of the right edge.
    Column(
        modifier = Modifier.fillMaxWidth().padding(
            start = if (isMine) 36.dp else 10.dp,
            top = 6.dp,
            end = if (isMine) 10.dp else 36.dp,
            bottom = 6.dp
        ),
        horizontalAlignment = rowAlignment
    ) {
        // The label depends only on isSenderNameVisible, not on isMine. An own message with the
        // flag set still shows the "me" string.
        if (isSenderNameVisible) {
            Text(
                text = finalSenderName,
                style = MediumTextStyle().copy(
                    color = colors.grayHint,
                    fontSize = 12.sp
                )
            )

            Spacer(modifier = Modifier.height(5.dp))
        }

        // Outer lane — fills the available message width so BoxWithConstraints
        // can measure the space for the bubble.
        BoxWithConstraints(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = if (isMine) Alignment.CenterEnd else Alignment.CenterStart
        ) {
            // Bubble width = 80% of lane, hard-capped at BUBBLE_MAX_WIDTH.
            val maxBubbleWidth =
                (maxWidth * BUBBLE_MAX_WIDTH_FRACTION).coerceAtMost(BUBBLE_MAX_WIDTH)

            // Bubble — wraps its content, widthIn enforces the ceiling.
            Column(
                modifier = Modifier.widthIn(max = maxBubbleWidth).background(
                    shape = RoundedCornerShape(
                        topStart = 18.dp,
                        topEnd = 18.dp,
                        bottomEnd = if (isActionButtonsVisible) 0.dp else 18.dp,
                        bottomStart = if (isActionButtonsVisible) 0.dp else 18.dp
                    ),
                    color = if (isMine) colors.myMessageBubble else colors.otherMessageBubble
                ).debouncedCombinedClickable(
                    onLongClick = onMessageBubbleLongClick,
                    onClick = onMessageBubbleClick
                ).padding(10.dp)
            ) {
                // The reply preview appears only when replyTo is non-null. It fills the bubble's
                // width, which is bounded by maxBubbleWidth.
                if (replyTo != null) {
                    RepliedMessagePreview(
                        modifier = Modifier.fillMaxWidth(),
                        message = replyTo
                    )

                    Spacer(modifier = Modifier.height(2.dp))
                }

                // Bottom alignment keeps the time on the last line of multi-line content rather
                // than centred beside it.
                Row(
                    modifier = Modifier.padding(end = 5.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.Bottom
                ) {
                    // A weight with fill = false lets the content shrink so the time row keeps its
                    // room, but it does not stretch short content, so the bubble still wraps
                    // tightly. For example, on a 500dp lane the bubble caps at 340dp (not 400dp),
                    // and long content wraps inside this Box while the time stays visible.
                    Box(modifier = Modifier.weight(1f, fill = false)) {
                        content()
                    }

                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // The time text uses the same text colour as its bubble side and is
                        // ellipsized if it runs out of room.
                        Text(
                            text = time,
                            style = MediumTextStyle().copy(
                                color = if (isMine) {
                                    colors.myMessageText
                                } else {
                                    colors.otherMessageText

                                },
                                fontSize = 9.sp
                            ),
                            overflow = TextOverflow.Ellipsis
                        )

                        // The double tick shows only for own messages that are marked seen. For
                        // other senders' messages isSeen has no effect.
                        if (isMine && isSeen) {
                            Spacer(Modifier.width(3.dp))

                            Text(
                                text = "✓✓",
                                style = MediumTextStyle().copy(
                                    color = colors.seenTick,
                                    fontSize = 9.sp
                                )
                            )
                        }
                    }
                }
            }
        }

        // These buttons sit directly under the bubble, whose bottom corners are 0dp under this
        // same flag, so the two look joined. Each button's visibility comes from actionVisibility.
        if (isActionButtonsVisible) {
            ActionButtons(
                isLikedByMe = isLikedByMe,
                isUnlikedByMe = isUnlikedByMe,
                isLikeButtonVisible = actionVisibility.isLikeButtonVisible,
                isUnlikeButtonVisible = actionVisibility.isUnlikeButtonVisible,
                isCopyButtonVisible = actionVisibility.isCopyButtonVisible,
                isForwardButtonVisible = actionVisibility.isForwardButtonVisible,
                isReportButtonVisible = actionVisibility.isReportButtonVisible,
                onLikeIconClick = onLikeIconClick,
                onUnlikeIconClick = onUnlikeIconClick,
                onCopyIconClick = onCopyIconClick ?: {},
                onReportIconClick = onReportIconClick
            )
        }

        // The reaction row is added only if at least one of its boxes is visible. The counts are
        // passed through as strings, with no formatting here.
        if (isLikeBoxVisible || isUnlikeBoxVisible) {
            MessageReactionStatus(
                isLikeBoxVisible = isLikeBoxVisible,
                isUnlikeBoxVisible = isUnlikeBoxVisible,
                likeCount = likeCount,
                unlikeCount = unlikeCount,
                modifier = Modifier.padding(top = 10.dp)
            )
        }
    }
}
