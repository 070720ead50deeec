/*
 * Settings for the shared components, grouped per component into one ComponentTheme. AppTheme
 * builds it and provides it through LocalComponentTheme; components read their part from there.
 */
package core.presentation.theme

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import org.jetbrains.compose.resources.DrawableResource

data class ComponentTheme(
    val headerTheme: HeaderTheme,
    val iconButtonTheme: IconButtonTheme,
    val surfaceTheme: SurfaceTheme,
    val searchFieldTheme: SearchFieldTheme,
    val chipItemTheme: ChipItemTheme,
    val alertDialogTheme: AlertDialogTheme,
)

/**
 * Left and right header buttons each have their own background and icon tint; the logo is shown
 * between them at logoHeight.
 */
data class HeaderTheme(
    val contentPadding: PaddingValues,
    val backgroundColor: Color,
    val leftIconBackgroundColor: Color,
    val rightIconBackgroundColor: Color,
    val leftIconTint: Color,
    val rightIconTint: Color,
    val logoHeight: Dp,
    val logo: DrawableResource,
    val logoDescription: String,
    val contentColor: Color,
    val iconSize: Dp,
)

data class IconButtonTheme(
    val size: Dp,
    val iconTint: Color,
    val shadowColor: Color,
    val shadowElevation: Dp,
    val shape: Shape,
)

data class SurfaceTheme(
    val color: Color,
    val contentColor: Color,
)

data class SearchFieldTheme(
    val height: Dp,
    val shape: Shape,
    val iconTint: Color,
    val containerColor: Color,
    val shadowElevation: Dp,
)

/**
 * A selected chip takes the theme's primary color as its container.
 */
data class ChipItemTheme(
    val selectedBorder: BorderStroke,
    val unselectedBorder: BorderStroke,
    val cornerRadius: Dp,
    val textStyle: TextStyle,
    val selectedContentColor: Color,
    val unselectedContainerColor: Color,
    val unselectedContentColor: Color,
)

data class AlertDialogTheme(
    val containerColor: Color,
    val headerColor: Color,
    val titleColor: Color,
    val descriptionColor: Color,
    val dividerColor: Color,
    val positiveButtonColor: Color,
    val positiveButtonTextColor: Color,
    val negativeButtonColor: Color,
    val negativeButtonTextColor: Color,
    val destructiveColor: Color,
    val titleTextStyle: TextStyle,
    val descriptionTextStyle: TextStyle,
    val buttonTextStyle: TextStyle,
)

/**
 * Only AppTheme provides a value; reading it outside AppTheme is an error.
 */
val LocalComponentTheme = staticCompositionLocalOf<ComponentTheme> {
    error("No ComponentTheme provided: wrap the content in AppTheme")
}
