/*
 * A Material surface with rounded corners whose colours default to the component theme's
 * SurfaceTheme.
 */
package core.presentation.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import core.presentation.theme.LocalComponentTheme

/**
 * Shape defaults to 16 dp corners, and color defaults to surfaceTheme.color. The content colour
 * always comes from surfaceTheme.contentColor, so a caller that passes its own color still gets
 * the theme's content colour.
 */
@Composable
fun RoundedSurface(
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(16.dp),
    color: Color = LocalComponentTheme.current.surfaceTheme.color,
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) {
    // The Material Surface provides contentColor as LocalContentColor to content.
    Surface(
        modifier = modifier,
        shape = shape,
        color = color,
        contentColor = LocalComponentTheme.current.surfaceTheme.contentColor,
        border = border,
        content = content
    )
}
