/*
 * Draws a compact, single-row preview of a chat message that another message replies to, picking
 * its content from the message's subtype. The row gets a translucent dark rounded background and
 * uniform padding. Each branch then lays out a thumbnail or icon, a spacer and a truncated label.
 * All labels and icons share one translucent white tint, so the preview reads as secondary to the
 * surrounding bubble.
 */
package feature.conversation.presentation.components.messageitem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import feature.conversation.presentation.model.message.ChatMessageUiModel
import global.deveng.brarovan.generated.resources.Res
import global.deveng.brarovan.generated.resources.audio
import global.deveng.brarovan.generated.resources.conversation_feat_ic_document
import global.deveng.brarovan.generated.resources.conversation_feat_ic_headphones
import global.deveng.brarovan.generated.resources.conversation_feat_ic_voice
import global.deveng.brarovan.generated.resources.cont_desc_ic_document
import global.deveng.brarovan.generated.resources.cont_desc_image_preview
import global.deveng.brarovan.generated.resources.voice_message
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * The caller's modifier is applied before the background and padding, so any padding or size the
 * caller passes lies outside the tinted area.
 */
@Composable
fun RepliedMessagePreview(
    modifier: Modifier = Modifier,
    message: ChatMessageUiModel
) {

    // Colors are fixed rather than read from MaterialTheme. At 0.1 alpha the black only slightly
    // darkens whatever bubble color lies behind the preview.
    val backgroundColor = Color.Black.copy(alpha = 0.1f)
    val textColor = Color.White.copy(alpha = 0.70f)

    Row(
        modifier = modifier
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(4.dp)
            )
            .padding(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each branch's children sit side by side in the Row, vertically centered. A subtype with
        // no matching branch leaves only the padded, tinted background.
        when (message) {
            is ChatMessageUiModel.TextMessage -> {
                // Text-only replies allow three lines, one more than the image-with-text branch,
                // because no thumbnail shares the row.
                Text(
                    text = message.text,
                    color = textColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = MaterialTheme.typography.labelSmall
                )
            }

            is ChatMessageUiModel.ImageMessage -> {
                // Image-only replies get a larger 36dp square. Crop fills the square and cuts off
                // the overflow, and the 4dp clip matches the background's corners.
                AsyncImage(
                    model = message.imageUrl,
                    contentDescription = stringResource(Res.string.cont_desc_image_preview),
                    modifier = Modifier
                        .size(36.dp)
                        .clip(RoundedCornerShape(4.dp)),
                    contentScale = ContentScale.Crop
                )
            }

            is ChatMessageUiModel.ImageWithTextMessage -> {
                // The 28dp thumbnail is smaller than the image-only one, leaving more width for
                // the caption beside it.
                AsyncImage(
                    model = message.imageUrl,
                    contentDescription = stringResource(Res.string.cont_desc_image_preview),
                    modifier = Modifier
                        .size(28.dp)
                        .clip(RoundedCornerShape(4.dp)),
                    contentScale = ContentScale.Crop
                )
                // The spacers keep the label off the thumbnail or icon, and padding can't do this
                // because the Row's children are laid out edge to edge.
                Spacer(Modifier.width(8.dp))
                Text(
                    text = message.text,
                    color = textColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.labelSmall
                )
            }

            is ChatMessageUiModel.VoiceMessage -> {
                Icon(
                    painter = painterResource(Res.drawable.conversation_feat_ic_voice),
                    contentDescription = stringResource(Res.string.voice_message),
                    modifier = Modifier.size(16.dp),
                    tint = textColor
                )
                Spacer(Modifier.width(6.dp))
                // The duration is passed as a format argument, so it only appears if the
                // voice_message resource contains a placeholder for it.
                Text(
                    text = stringResource(Res.string.voice_message, message.duration),
                    color = textColor,
                    style = MaterialTheme.typography.labelSmall
                )
            }

            is ChatMessageUiModel.AudioMessage -> {
                Icon(
                    painter = painterResource(Res.drawable.conversation_feat_ic_headphones),
                    contentDescription = stringResource(Res.string.audio),
                    modifier = Modifier.size(16.dp),
                    tint = textColor
                )
                Spacer(Modifier.width(6.dp))
                // The label and the icon's description both use the audio resource; the duration
                // is passed as in the voice branch.
                Text(
                    text = stringResource(Res.string.audio, message.duration),
                    color = textColor,
                    style = MaterialTheme.typography.labelSmall
                )
            }

            is ChatMessageUiModel.DocumentMessage -> {
                Icon(
                    painter = painterResource(Res.drawable.conversation_feat_ic_document),
                    contentDescription = stringResource(Res.string.cont_desc_ic_document),
                    modifier = Modifier.size(16.dp),
                    tint = textColor
                )
                Spacer(Modifier.width(6.dp))
                // A file name is cut to one ellipsized line so that the preview's height stays the
                // same as the icon rows above.
                Text(
                    text = message.fileName,
                    color = textColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
    }
}
