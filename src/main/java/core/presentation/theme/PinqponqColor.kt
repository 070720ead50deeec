/*
 * Shared color constants for the Pinqponq chat UI, defined once as top-level values. Color(Long)
 * reads the literal as ARGB, and the underscores are only Kotlin digit separators.
 */
package core.presentation.theme

import androidx.compose.ui.graphics.Color

val pinqponqPrimaryColor = Color(0xFF_56E096)
val pinqponqSecondaryColor = Color(0xFF_167D5D)
val pinqponqBackgroundColor = Color(0xFF_F5F5F5)
val pinqponqOnSurfaceColor = Color(0xFF_2A2A2A)

val pinqponqSurfaceColor = Color.White
val pinqponqLightGrayColor = Color(0xFF_EAECF0)
val pinqponqGrayHintColor = Color(0xFF_B8B8B8)

val pinqponqGrayColor = Color(0xFF_D9D9D9)
val pinqponqSeenTickColor = Color(0xFF_34B7F1)
/**
 * The alert dialog theme uses this color directly.
 */
val pinqponqRedColor = Color(0xFF_AD1619)

val pinqponqDividerColor = pinqponqGrayColor
