/*
 * A round icon button whose size, default tint and shape come from the component theme's
 * IconButtonTheme, with the theme's shadow behind it. The icon is drawn centered, at its own
 * size unless iconModifier sets one.
 */
package core.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import core.presentation.theme.LocalComponentTheme
import core.util.debouncedCombinedClickable
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

@Composable
fun CustomIconButton(
    modifier: Modifier = Modifier,
    icon: DrawableResource,
    contentDescription: String?,
    tint: Color = LocalComponentTheme.current.iconButtonTheme.iconTint,
    backgroundColor: Color = Color.Transparent,
    size: Dp = LocalComponentTheme.current.iconButtonTheme.size,
    iconModifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val theme = LocalComponentTheme.current.iconButtonTheme
    // The caller's modifier comes first, so a size set there wins over the theme size.
    Box(
        modifier = modifier
            .size(size)
            .shadow(theme.shadowElevation, theme.shape, ambientColor = theme.shadowColor, spotColor = theme.shadowColor)
            .clip(theme.shape)
            .background(backgroundColor, theme.shape)
            .debouncedCombinedClickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = contentDescription,
            modifier = iconModifier,
            tint = tint
        )
    }
}
