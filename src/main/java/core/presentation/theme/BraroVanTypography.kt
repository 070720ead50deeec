/*
 * Holds an optional font family, unset by default.
 */
package core.presentation.theme

import androidx.compose.ui.text.font.FontFamily

data class BraroVanTypography(
    val fontFamily: FontFamily? = null,
)
