/*
 * AppTheme reads the chat theme from LocalBraroVanTheme and turns its colors into a Material 3
 * color scheme. It also builds a ComponentTheme with fixed settings for the header, icon buttons,
 * surfaces, search field, chips and alert dialogs. It then runs content inside MaterialTheme, with
 * that ComponentTheme provided through LocalComponentTheme. Composables therefore reach these
 * settings through LocalComponentTheme.current, never through parameters.
 */
package core.presentation.theme

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import global.deveng.brarovan.generated.resources.Res
import global.deveng.brarovan.generated.resources.huhuv_logo
import global.deveng.brarovan.generated.resources.shared_cont_desc_huhuv_logo
import org.jetbrains.compose.resources.stringResource

@Composable
fun AppTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    // The nearest provided chat theme supplies the colors and the optional logo used by everything
    // built below.
    val theme = LocalBraroVanTheme.current
    val colors = theme.colors

    // Both branches pass the same five colors. darkTheme only decides whether Material's dark or
    // light defaults fill the other roles, such as error or onPrimary.
    val colorScheme = if (darkTheme) {
        darkColorScheme(
            primary = colors.primary,
            secondary = colors.secondary,
            background = colors.background,
            surface = colors.surface,
            onSurface = colors.onSurface
        )
    } else {
        lightColorScheme(
            primary = colors.primary,
            secondary = colors.secondary,
            background = colors.background,
            surface = colors.surface,
            onSurface = colors.onSurface
        )
    }

    // HeaderTheme, IconButtonTheme, SearchFieldTheme and AlertDialogTheme get positional
    // arguments. Any change to their constructors' parameter order would silently mix up values,
    // because many arguments share a type.
    val componentTheme = ComponentTheme(
        headerTheme = HeaderTheme(
            PaddingValues(horizontal = 23.dp, vertical = 10.dp),
            Color.Transparent,
            Color.White,
            Color.White,
            colors.primary,
            colors.primary,
            35.dp,
            // Falls back to the bundled logo when the chat theme has none
            theme.logo ?: Res.drawable.huhuv_logo,
            stringResource(Res.string.shared_cont_desc_huhuv_logo),
            Color.Black,
            24.dp
        ),
        iconButtonTheme = IconButtonTheme(
            54.dp,
            colors.primary,
            colors.primary,
            0.dp,
            CircleShape
        ),
        surfaceTheme = SurfaceTheme(
            colors.surface,
            contentColorFor(colors.surface)
        ),
        searchFieldTheme = SearchFieldTheme(
            52.dp,
            RoundedCornerShape(16.dp),
            colors.secondary,
            colors.surface,
            0.dp
        ),
        chipItemTheme = ChipItemTheme(
            selectedBorder = BorderStroke(1.dp, colors.secondary),
            unselectedBorder = BorderStroke(1.dp, colors.lightGray),
            cornerRadius = 8.dp,
            textStyle = MediumTextStyle().copy(fontSize = 16.sp),
            selectedContentColor = colors.onSurface,
            unselectedContainerColor = colors.surface,
            unselectedContentColor = colors.onSurface
        ),
        alertDialogTheme = AlertDialogTheme(
            pinqponqSurfaceColor,
            pinqponqSurfaceColor,
            pinqponqOnSurfaceColor,
            pinqponqOnSurfaceColor,
            pinqponqDividerColor,
            pinqponqSurfaceColor,
            pinqponqOnSurfaceColor,
            pinqponqSurfaceColor,
            pinqponqOnSurfaceColor,
            pinqponqRedColor,
            SemiBoldTextStyle().copy(fontSize = 16.sp),
            MediumTextStyle().copy(fontSize = 16.sp),
            BoldTextStyle().copy(fontSize = 16.sp)
        )
    )

    MaterialTheme(
        colorScheme = colorScheme
    ) {
        // componentTheme is provided inside MaterialTheme, so content sees both the Material
        // scheme and the component settings.
        CompositionLocalProvider(
            LocalComponentTheme provides componentTheme,
        ) {
            content()
        }
    }
}
