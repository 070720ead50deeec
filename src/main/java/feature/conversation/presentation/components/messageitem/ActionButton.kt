/*
 * Draws a small tappable button with square top corners, rounded bottom corners and a nearly
 * opaque surface background, with a centered icon, and passes debounced clicks to the caller's
 * callback.
 */
package feature.conversation.presentation.components.messageitem

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import core.presentation.theme.pinqponqSurfaceColor
import core.util.debouncedCombinedClickable
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * The click callback defaults to a no-op, so the button can be shown without any action attached.
 */
@Composable
fun ActionButton(
    imagePath: DrawableResource,
    imageDescription: StringResource,
    onActionItemClick: () -> Unit = {}
) {
    // The same shape is used for both the background and the clip, so the fill and the clipped
    // area match exactly.
    val itemShape = RoundedCornerShape(
        topStart = 0.dp,
        topEnd = 0.dp,
        bottomEnd = 18.dp,
        bottomStart = 18.dp
    )
    // The first parameter of copy is alpha, so the surface color is drawn at 95% opacity.
    val itemBackgroundColor = pinqponqSurfaceColor.copy(0.95f)
    // The clip comes before the clickable modifier, so the press feedback stays inside the rounded
    // shape.
    Box(
        modifier = Modifier
            .width(58.dp).height(34.dp)
            .background(itemBackgroundColor, itemShape)
            .clip(itemShape)
            .debouncedCombinedClickable(
                onClick = {
                    onActionItemClick()
                }
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The icon's own Center alignment overrides the box's TopStart alignment, and Fit scales
        // the image to 15dp without changing its aspect ratio.
        Image(
            painter = painterResource(imagePath),
            contentDescription = stringResource(imageDescription),
            modifier = Modifier
                .size(15.dp)
                .align(Alignment.Center),
            contentScale = ContentScale.Fit
        )
    }
}
