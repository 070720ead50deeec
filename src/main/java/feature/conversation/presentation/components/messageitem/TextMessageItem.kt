/*
 * Renders a chat text message inside the shared MessageBubble, which takes all the like, unlike,
 * copy, report, reply and sender-name inputs and callbacks unchanged. The message body is clamped
 * to four lines until the reader asks for more. Layout results write back into saveable state,
 * which decides whether the "read more" link appears. Tapping that link expands the text, and the
 * column animates the height change.
 */
package feature.conversation.presentation.components.messageitem

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import core.presentation.theme.LocalBraroVanTheme
import core.presentation.theme.MediumTextStyle
import core.util.debouncedCombinedClickable

import feature.conversation.presentation.MessageActionVisibility
import feature.conversation.presentation.model.message.ChatMessageUiModel

import global.deveng.brarovan.generated.resources.Res
import global.deveng.brarovan.generated.resources.conversation_feat_read_more

import org.jetbrains.compose.resources.stringResource

/**
 * Most parameters pass straight through to MessageBubble; only messageText, isMine and the two
 * local state flags shape the body content.
 */
@Composable
fun TextMessageItem(
    isMine: Boolean,
    time: String,
    isSeen: Boolean = false,
    senderName: String,
    replyTo: ChatMessageUiModel?,
    isActionButtonsVisible: Boolean,
    isSenderNameVisible: Boolean,
    isLikeBoxVisible: Boolean,
    isUnlikeBoxVisible: Boolean,
    likeCount: String,
    unlikeCount: String,
    messageText: String,
    isLikedByMe: Boolean,
    isUnlikedByMe: Boolean,
    actionVisibility: MessageActionVisibility,
    onMessageBubbleLongClick: () -> Unit,
    onLikeIconClick: () -> Unit,
    onUnlikeIconClick: () -> Unit,
    onCopyIconClick: () -> Unit,
    onMessageBubbleClick: () -> Unit,
    onReportIconClick: () -> Unit,
) {
    // This is set to true only by the "read more" click, so expansion is one-way. Being saveable,
    // it survives configuration changes.
    var isExpanded by rememberSaveable { mutableStateOf(false) }
    // This value comes from the text layout rather than from the string length, because line
    // wrapping depends on the bubble width and font.
    var isOverflowing by rememberSaveable { mutableStateOf(false) }

    val colors = LocalBraroVanTheme.current.colors

    // This uses the same colour choice as the "read more" link, so links and the expand prompt
    // look alike within a bubble.
    val linkColor = if (isMine) colors.primary else colors.secondary

    // Keying on messageText and linkColor rebuilds the annotated string only when either changes,
    // not on every recomposition.
    val annotatedMessageText = remember(messageText, linkColor) {
        buildMessageTextWithLinks(messageText, linkColor)
    }

    MessageBubble(
        isMine = isMine,
        time = time,
        isSeen = isSeen,
        isSenderNameVisible = isSenderNameVisible,
        onMessageBubbleLongClick = onMessageBubbleLongClick,
        onMessageBubbleClick = onMessageBubbleClick,
        replyTo = replyTo,
        senderName = senderName,
        isLikeBoxVisible = isLikeBoxVisible,
        isUnlikeBoxVisible = isUnlikeBoxVisible,
        isActionButtonsVisible = isActionButtonsVisible,
        likeCount = likeCount,
        unlikeCount = unlikeCount,
        isLikedByMe = isLikedByMe,
        isUnlikedByMe = isUnlikedByMe,
        actionVisibility = actionVisibility,
        onLikeIconClick = onLikeIconClick,
        onUnlikeIconClick = onUnlikeIconClick,
        onCopyIconClick = onCopyIconClick,
        onReportIconClick = onReportIconClick,
        content = {
            Column(modifier = Modifier.animateContentSize()) {
                SelectionContainer {
                    val style =
                        MediumTextStyle().copy(
                            color = if (isMine) colors.myMessageText else colors.otherMessageText,
                            fontSize = 14.sp
                        )
                    // With 4 as the collapsed limit, a six-line message draws four lines ending in
                    // an ellipsis and reports visual overflow.
                    Text(
                        text = annotatedMessageText,
                        style = style,
                        maxLines = if (isExpanded) Int.MAX_VALUE else 4,
                        overflow = TextOverflow.Ellipsis,
                        onTextLayout = { textLayoutResult ->
                            // Overflow is only tracked while collapsed, so the "read more" link stays accurate
                            if (!isExpanded && textLayoutResult.hasVisualOverflow != isOverflowing) {
                                isOverflowing = textLayoutResult.hasVisualOverflow
                            }
                        }
                    )
                }

                // The link needs both conditions: overflow measured while collapsed, and the text
                // not yet expanded.
                if (isOverflowing && !isExpanded) {
                    // Clicking sets isExpanded, which lifts maxLines to Int.MAX_VALUE, and
                    // animateContentSize animates the growth. The debounced clickable is meant to
                    // ignore rapid repeat taps.
                    Text(
                        text = stringResource(resource = Res.string.conversation_feat_read_more),
                        modifier = Modifier.debouncedCombinedClickable(onClick = { isExpanded = true }),
                        style =
                            MediumTextStyle().copy(
                                color =
                                    if (isMine) {
                                        colors.primary
                                    } else {
                                        colors.secondary
                                    },
                                fontSize = 14.sp
                            )
                    )
                }
            }
        }
    )
}
