/*
 * Groups colors, typography, visibility flags and an optional logo into one theme; omitted parts
 * take defaults.
 */
package core.presentation.theme

import org.jetbrains.compose.resources.DrawableResource

data class BraroVanTheme(
    val colors: BraroVanColors = BraroVanColors(),
    val typography: BraroVanTypography = BraroVanTypography(),
    val visibility: BraroVanVisibility = BraroVanVisibility(),
    val logo: DrawableResource? = null,
)
