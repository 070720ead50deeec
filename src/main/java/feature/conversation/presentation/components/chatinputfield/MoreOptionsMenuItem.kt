/*
 * Renders one entry of a more-options menu as a tappable tile: a 50dp black rounded square with a
 * white border holding the option's tinted icon, with the option's title below it. A tap anywhere
 * on the tile passes the same MoreOption back to the caller, which decides what happens. Icon,
 * label and colour all come from the MoreOption.
 */
package feature.conversation.presentation.components.chatinputfield

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import core.util.debouncedCombinedClickable
import feature.conversation.presentation.model.inputfield.MoreOption
import global.deveng.brarovan.generated.resources.IndieFlower_Regular
import global.deveng.brarovan.generated.resources.Res
import org.jetbrains.compose.resources.Font
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Holds no state; the caller owns the option list and the click handling.
 */
@Composable
fun MoreOptionsMenuItem(
    moreOption: MoreOption,
    onItemClick: (MoreOption) -> Unit,
) {

    // The click modifier sits on the Column, so taps on the label or the spacer count as well as
    // taps on the icon box.
    Column(
        modifier = Modifier.debouncedCombinedClickable(onClick = { onItemClick(moreOption) }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .size(50.dp)
                .background(Color.Black, RoundedCornerShape(8.dp))
                .border(1.dp, Color.White, RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.Center
        ) {
            // The icon fills the 50dp box minus 10dp padding on each side, leaving a 30dp glyph.
            // The title string doubles as its content description.
            Icon(
                painter = painterResource(moreOption.icon),
                contentDescription = stringResource(moreOption.title),
                modifier = Modifier
                    .fillMaxSize()
                    .padding(10.dp),
                tint = moreOption.iconTint
            )
        }
        Spacer(
            modifier = Modifier.height(5.dp)
        )
        // The label uses iconTint as its text colour, so the title and icon are drawn in the same
        // colour.
        Text(
            text = stringResource(moreOption.title),
            color = moreOption.iconTint,
            style = TextStyle(
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(Res.font.IndieFlower_Regular))
            )
        )
    }
}
