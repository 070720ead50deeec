/*
 * A selectable chip with a leading icon, a text and an optional count badge. Borders, corner
 * radius, text style and colours come from the component theme's ChipItemTheme; a selected chip is
 * filled with the theme's primary colour.
 */
package core.presentation.component.chips

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import core.presentation.theme.LocalBraroVanTheme
import core.presentation.theme.LocalComponentTheme
import core.util.debouncedCombinedClickable
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

/**
 * Stateless chip: the caller owns the selection and the count, and onClick only reports a tap. The
 * tap is debounced, so a second tap that arrives within the debounce interval of the last accepted
 * one is dropped. badgeNumber is drawn only while badgeVisible is true, so a count of zero still
 * shows if the caller leaves the badge visible.
 */
@Composable
fun ChipItem(
    modifier: Modifier = Modifier,
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    leadingIcon: DrawableResource,
    badgeNumber: Int,
    badgeVisible: Boolean,
) {
    // This reads LocalComponentTheme, which has no default and raises an error unless the chip is
    // composed inside AppTheme.
    val theme = LocalComponentTheme.current.chipItemTheme
    val colors = LocalBraroVanTheme.current.colors
    // The same shape is used for clip, background and border, so the fill, outline and touch
    // ripple all follow the same rounded corners.
    val shape = RoundedCornerShape(theme.cornerRadius)
    // The icon and the label share this colour, while the badge number uses colors.surface
    // instead.
    val contentColor = if (selected) theme.selectedContentColor else theme.unselectedContentColor
    // The modifier order matters here. Clipping before the click handler keeps the ripple inside
    // the rounded shape, and padding after it makes the padded area part of the touch target.
    Row(
        modifier = modifier
            .clip(shape)
            .background(if (selected) colors.primary else theme.unselectedContainerColor, shape)
            .border(if (selected) theme.selectedBorder else theme.unselectedBorder, shape)
            .debouncedCombinedClickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(leadingIcon),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = contentColor
        )
        Text(text = text, style = theme.textStyle, color = contentColor)
        // When the badge is hidden it leaves no gap, because spacedBy adds space only between the
        // children that are actually present.
        if (badgeVisible) {
            // The badge is a fixed 22 dp circle, so its size does not depend on the number it
            // shows.
            Box(
                modifier = Modifier.size(22.dp).background(colors.secondary, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // The badge text is a 12 sp copy of the chip's text style, so it keeps the chip's
                // font.
                Text(text = badgeNumber.toString(), style = theme.textStyle.copy(fontSize = 12.sp), color = colors.surface)
            }
        }
    }
}
