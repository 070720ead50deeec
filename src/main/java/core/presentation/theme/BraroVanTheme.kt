/*
 * Groups colors, typography, visibility flags and an optional logo into one theme; omitted parts
 * take defaults. The theme is shared with all composables below the provider through a
 * composition local.
 */
package core.presentation.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import org.jetbrains.compose.resources.DrawableResource

data class BraroVanTheme(
    val colors: BraroVanColors = BraroVanColors(),
    val typography: BraroVanTypography = BraroVanTypography(),
    val visibility: BraroVanVisibility = BraroVanVisibility(),
    val logo: DrawableResource? = null,
)

/**
 * Outside any provider, reads fall back to a default theme.
 */
val LocalBraroVanTheme: ProvidableCompositionLocal<BraroVanTheme> = compositionLocalOf { BraroVanTheme() }

@Composable
fun BraroVanThemeProvider(
    theme: BraroVanTheme = BraroVanTheme(),
    content: @Composable () -> Unit,
) {
    // Nested providers override the theme for their own subtree.
    CompositionLocalProvider(LocalBraroVanTheme provides theme) {
        content()
    }
}
