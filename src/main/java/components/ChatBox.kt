/*
 * Provides small, stateless chat-input pieces: a placeholder label and two icon buttons, each
 * wrapping its own icon or image composable. Each piece loads its font or drawable from the
 * generated resource accessors during composition, so none of them takes parameters.
 */
package components

import androidx.compose.foundation.Image
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import global.deveng.brarovan.generated.resources.IndieFlower_Regular
import global.deveng.brarovan.generated.resources.Res
import global.deveng.brarovan.generated.resources.ic_cyclone
import global.deveng.brarovan.generated.resources.ic_dark_mode
import org.jetbrains.compose.resources.Font
import org.jetbrains.compose.resources.painterResource

@Composable
fun TypePlaceholderText() {
    Text(
        text = "Type a message...",
        style = TextStyle(
            color = Color(0xFFCCCCCC),
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(Res.font.IndieFlower_Regular)),
        )
    )
}

@Composable
fun DarkModeIcon() {
    Icon(
        painter = painterResource(Res.drawable.ic_dark_mode),
        contentDescription = null,
    )
}


@Composable
fun DarkModeButton() {
    IconButton(
        onClick = {
        },
        colors = IconButtonDefaults.iconButtonColors(contentColor = Color(0xFFCCCCCC)),
        content = { DarkModeIcon() }
    )
}
@Composable
fun CycloneImage() {
    // Unlike Icon, Image draws the drawable in its own colors and does not pick up the button's
    // content color.
    Image(
        painter = painterResource(Res.drawable.ic_cyclone),
        contentDescription = null,
    )
}


@Composable
fun CycloneButton() {
    IconButton(
        onClick = {
        },
        colors = IconButtonDefaults.iconButtonColors(contentColor = Color(0xFFCCCCCC)),
        content = { CycloneImage() }
    )
}
