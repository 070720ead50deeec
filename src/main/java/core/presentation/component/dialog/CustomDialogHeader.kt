/*
 * The header of CustomAlertDialog: an optional tinted icon above an optional centered title.
 */
package core.presentation.component.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import core.presentation.theme.SemiBoldTextStyle
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

/**
 * Without iconTint the icon keeps its own colours.
 */
@Composable
fun CustomDialogHeader(
    modifier: Modifier = Modifier,
    title: String?,
    headerIcon: DrawableResource?,
    headerIconModifier: Modifier = Modifier,
    iconTint: Color?,
    titleColor: Color,
    iconDescription: String?,
) {
    // fillMaxWidth together with CenterHorizontally centres the icon and the title across the full
    // dialog width, whatever the width of each one.
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null headerIcon draws nothing, so the title becomes the top element. iconDescription
        // is used only here.
        headerIcon?.let {
            // headerIconModifier is applied before the fixed 48 dp size. When iconTint is null,
            // Color.Unspecified leaves the drawable's own colours unchanged.
            Icon(
                painter = painterResource(it),
                contentDescription = iconDescription,
                modifier = headerIconModifier.size(48.dp),
                tint = iconTint ?: Color.Unspecified
            )
        }
        // A null title leaves only the icon. If both the icon and the title are null, the Column
        // composes empty.
        title?.let {
            // The padding sits on the text itself, so it adds spacing below the icon only when a
            // title is present.
            Text(
                text = it,
                modifier = Modifier.padding(horizontal = 15.dp, vertical = 10.dp),
                color = titleColor,
                textAlign = TextAlign.Center,
                style = SemiBoldTextStyle().copy(fontSize = 18.sp)
            )
        }
    }
}
