/*
 * Shows the conversation's image as a 132dp circular avatar with a white ring, loaded from a
 * possibly null string model through Coil's AsyncImage.
 */
package feature.conversation.presentation.conversationmenu.presentation.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import global.deveng.brarovan.generated.resources.Res
import global.deveng.brarovan.generated.resources.conversation_menu_feat_cont_desc_conversation_image
import org.jetbrains.compose.resources.stringResource

@Composable
fun ConversationPhotoSection(image: String?) {
    // The image is clipped to a circle before the 2dp white border is drawn on the same shape.
    // Crop scales the image to fill the square while keeping its aspect ratio, and cuts off
    // whatever overflows.
    AsyncImage(
        model = image,
        contentDescription = stringResource(Res.string.conversation_menu_feat_cont_desc_conversation_image),
        modifier = Modifier
            .size(132.dp)
            .clip(CircleShape)
            .border(
                width = 2.dp,
                color = Color.White,
                shape = CircleShape
            ),
        contentScale = ContentScale.Crop
    )
}
