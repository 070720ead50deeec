/*
 * Draws a fixed-size circular button with a centered, tinted icon and an optional shadow and
 * background color. The click callback is wrapped in a remembered lambda keyed on the enabled flag
 * and the callback. A disabled button therefore keeps its click handler but drops the clicks, and
 * it shows the icon dimmed instead.
 */
package core.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import core.util.debouncedCombinedClickable
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

/**
 * A circular icon button component for the PinqPonq design system.
 * @param modifier Modifier to be applied to the button.
 * @param isEnable Whether the button is enabled.
 * @param iconModifier Modifier to be applied to the icon inside the button.
 * @param backgroundColor The background color of the button.
 * @param icon The icon to be displayed inside the button, provided as a DrawableResource.
 * @param iconDescription The content description for the icon, used for accessibility.
 * @param iconTint The tint color for the icon.
 * @param shadowElevation The elevation for the shadow effect behind the button.
 * @param onClick The action to perform when the button is clicked.
 * @param buttonSize The size of the button, ensuring it is perfectly circular.
 */
@Composable
fun PinqPonqIconButton(
    modifier: Modifier = Modifier,
    isEnable: Boolean = true,
    iconModifier: Modifier = Modifier,
    backgroundColor: Color = Color.Transparent,
    icon: DrawableResource,
    iconDescription: String,
    iconTint: Color,
    shadowElevation: Dp = 0.dp,
    onClick: () -> Unit,
    buttonSize: Dp = 48.dp
) {
    // Clicks are ignored while the button is disabled.
    val clickAction = remember(isEnable, onClick) {
        {
            // The flag is checked when the click arrives. Because remember is keyed on isEnable,
            // the lambda is rebuilt whenever the flag changes, so the captured value stays
            // current.
            if (isEnable) {
                onClick()
            }
        }
    }

    // The shadow comes before the clip, so it is drawn outside the circle. The clip comes before
    // the clickable, so the click indication is confined to the circle. The caller's modifier runs
    // first, and size is applied after it.
    Box(
        modifier = modifier
            .size(buttonSize)
            // Apply shadow for a floating effect
            .shadow(
                elevation = shadowElevation,
                shape = CircleShape
            )
            // Apply background color.
            .background(backgroundColor, CircleShape)
            // Clip to ensure ripple effect is contained
            .clip(CircleShape)
            .debouncedCombinedClickable(
                onClick = clickAction
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // align(Center) overrides the box's TopStart alignment for the icon. When disabled, the
        // tint's alpha is replaced outright, not scaled: a tint with alpha 0.8 becomes 0.4.
        Icon(
            painter = painterResource(icon),
            contentDescription = iconDescription,
            modifier = iconModifier.align(Alignment.Center),
            tint = if (isEnable) iconTint else iconTint.copy(alpha = 0.4f)
        )
    }
}
