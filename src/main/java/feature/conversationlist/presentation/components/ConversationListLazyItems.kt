/*
 * Holds two composable content lambdas for lazy list items: a centered text shown when there are
 * no conversations, and a fixed-height blank gap. As top-level vals, each is created once and the
 * same instance is shared by every use.
 */
package feature.conversationlist.presentation.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import core.PINQPONQ_BOTTOM_NAVIGATION_HEIGHT
import core.presentation.theme.LocalBraroVanTheme
import core.presentation.theme.MediumTextStyle
import global.deveng.brarovan.generated.resources.Res
import global.deveng.brarovan.generated.resources.conversation_list_feat_is_no_conversation_message_visible
import org.jetbrains.compose.resources.stringResource

/**
 * The LazyItemScope receiver lets this be passed straight to a lazy list item.
 */
internal val conversationListNoMessageItem: @Composable LazyItemScope.() -> Unit = {
    // The color comes from the current LocalBraroVanTheme, so the text follows whichever
    // theme is in effect.
    Text(
        text = stringResource(
            resource = Res.string.conversation_list_feat_is_no_conversation_message_visible
        ),
        modifier = Modifier.padding(vertical = 0.dp, horizontal = 13.dp),
        style = MediumTextStyle().copy(
            color = LocalBraroVanTheme.current.colors.onSurface,
            fontSize = 14.sp
        ),
        textAlign = TextAlign.Center
    )
}

internal val conversationListSpacerItem: @Composable LazyItemScope.() -> Unit = {
    // Always the bottom navigation's height, whatever the list holds.
    Spacer(
        modifier = Modifier.height(height = PINQPONQ_BOTTOM_NAVIGATION_HEIGHT.dp)
    )
}
