/*
 * Composable header for a conversation screen that stacks the shared CustomHeader, a centered
 * title and a thin divider in a top-aligned, horizontally centered column. The visibility flags
 * and both click callbacks pass straight through to CustomHeader. The title color and divider
 * color come from the current BraroVan theme.
 */
package feature.conversation.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import core.presentation.component.CustomHeader
import core.presentation.theme.BoldTextStyle
import core.presentation.theme.LocalBraroVanTheme

import global.deveng.brarovan.generated.resources.Res
import global.deveng.brarovan.generated.resources.shared_ic_three_dots_horizontal

/**
 * Holds no state: the caller supplies the title, the visibility flags and the click handling.
 */
@Composable
fun ConversationHeader(
    conversationTitle: String,
    isLogoVisible: Boolean,
    isMenuButtonVisible: Boolean,
    onLeftIconClick: () -> Unit,
    onRightIconClick: () -> Unit,
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        CustomHeader(
            rightIcon = Res.drawable.shared_ic_three_dots_horizontal,
            isMenuButtonVisible = isMenuButtonVisible,
            isLogoVisible = isLogoVisible,
            onLeftIconClick = onLeftIconClick,
            onRightIconClick = onRightIconClick,
        )

        // The bold style is copied with the theme's onSurface color and a 14 sp size, so the
        // shared style itself stays unchanged.
        Text(modifier = Modifier, style = BoldTextStyle().copy(color = LocalBraroVanTheme.current.colors.onSurface, fontSize = 14.sp), text = conversationTitle, textAlign = TextAlign.Center)

        // Inset 61 dp on each side, so the divider is narrower than the column.
        HorizontalDivider(
            modifier = Modifier
                .padding(horizontal = 61.dp),
            thickness = 1.dp,
            color = LocalBraroVanTheme.current.colors.grayHint
        )
    }
}
