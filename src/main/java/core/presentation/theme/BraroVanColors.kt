/*
 * Groups chat colors into one immutable value whose slots default to shared pinqponq constants, so
 * copy() can override single slots.
 */
package core.presentation.theme

import androidx.compose.ui.graphics.Color

/**
 * Own messages pair the secondary fill with surface-colored text, while others pair the surface
 * fill with on-surface text.
 */
data class BraroVanColors(
    val primary: Color = pinqponqPrimaryColor,
    val secondary: Color = pinqponqSecondaryColor,
    val background: Color = pinqponqBackgroundColor,
    val surface: Color = pinqponqSurfaceColor,
    val onSurface: Color = pinqponqOnSurfaceColor,
    val lightGray: Color = pinqponqLightGrayColor,
    val grayHint: Color = pinqponqGrayHintColor,
    val gray: Color = pinqponqGrayColor,
    val seenTick: Color = pinqponqSeenTickColor,

    val myMessageBubble: Color = pinqponqSecondaryColor,
    val otherMessageBubble: Color = pinqponqSurfaceColor,

    val myMessageText: Color = pinqponqSurfaceColor,
    val otherMessageText: Color = pinqponqOnSurfaceColor,
)
