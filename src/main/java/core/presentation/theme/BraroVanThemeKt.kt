/*
 * Shares one theme with all composables below the provider through a composition local.
 */
@file:JvmName("BraroVanThemeKt")

package core.presentation.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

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
