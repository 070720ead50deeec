/*
 * Shared color constants for the Pinqponq chat UI, defined once as top-level values. Color(Long)
 * reads the literal as ARGB, and the underscores are only Kotlin digit separators.
 */
package core.presentation.theme

import androidx.compose.ui.graphics.Color

val PinqponqPrimaryColor = Color(0xFF_56E096)
val PinqponqSecondaryColor = Color(0xFF_167D5D)
val PinqponqBackgroundColor = Color(0xFF_F5F5F5)
val PinqponqOnSurfaceColor = Color(0xFF_2A2A2A)

val PinqponqSurfaceColor = Color.White
val PinqponqLightGrayColor = Color(0xFF_EAECF0)
val PinqponqGrayHintColor = Color(0xFF_B8B8B8)

val PinqponqGrayColor = Color(0xFF_D9D9D9)
val PinqponqSeenTickColor = Color(0xFF_34B7F1)
/**
 * The alert dialog theme uses this color directly.
 */
val PinqponqRedColor = Color(0xFF_AD1619)

// Same value as PinqponqGrayColor
val PinqponqDividerColor = Color(0xFF_D9D9D9) // this is very light gray
