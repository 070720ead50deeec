/*
 * Draws a Material 3 button with themed defaults that shows optional text followed by an optional
 * drawable icon. The click callback, enabled flag, shape, colors and elevation are passed straight
 * through to Button.
 */
package core.presentation.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import global.deveng.brarovan.generated.resources.IndieFlower_Regular
import global.deveng.brarovan.generated.resources.Res
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.Font
import org.jetbrains.compose.resources.painterResource

/**
 * The color defaults read MaterialTheme, so callers must be inside a theme. The disabled colors
 * are the primary and onPrimary colors at 40% alpha. The default text style uses the bundled
 * IndieFlower font in white at 22sp.
 */
@Composable
fun PinqPonqButton(
    modifier: Modifier = Modifier.height(50.dp).width(200.dp),
    text: String? = null,
    textStyle: TextStyle =
        TextStyle(
            color = Color.White,
            fontSize = 22.sp,
            fontFamily =
                FontFamily(
                    Font(Res.font.IndieFlower_Regular),
                ),
        ),
    enabled: Boolean = true,
    shape: CornerBasedShape = RoundedCornerShape(8.dp),
    containerColor: Color = MaterialTheme.colorScheme.primary,
    disabledContainerColor: Color = MaterialTheme.colorScheme.primary.copy(alpha = 0.4f),
    disabledContentColor: Color = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.4f),
    contentColor: Color = MaterialTheme.colorScheme.onPrimary,
    elevation: ButtonElevation = ButtonDefaults.buttonElevation(
        defaultElevation = 1.dp
    ),
    iconModifier: Modifier = Modifier,
    icon: DrawableResource? = null,
    iconTint: Color = Color.Black,
    iconContentDescription: String? = null,
    onClick: () -> Unit,
) {
    // ButtonColors is built directly rather than through ButtonDefaults, so each of its four
    // colors comes only from these parameters.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = ButtonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = disabledContainerColor,
            disabledContentColor = disabledContentColor,
        ),
        elevation = elevation,
        content = {
            if (text != null) {
                // A color set in textStyle wins over the content color, so with the default white
                // style the text ignores contentColor and disabledContentColor. Only a style with
                // an unspecified color follows them.
                Text(
                    text = text,
                    style = textStyle
                )
            }
            if (icon != null) {
                // The 18dp gap is added whenever an icon is present, even when text is null, so an
                // icon-only button shows the icon shifted by the gap.
                Spacer(modifier = Modifier.width(18.dp))
                // The icon is tinted with iconTint, black by default, instead of the content
                // color, so it does not dim when the button is disabled.
                Icon(
                    painter = painterResource(icon),
                    contentDescription = iconContentDescription,
                    modifier = iconModifier,
                    tint = iconTint
                )
            }
        }
    )
}
