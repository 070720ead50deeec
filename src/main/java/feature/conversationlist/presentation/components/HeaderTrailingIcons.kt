/*
 * Draws a top-aligned row of two identical 54 dp icon buttons with 24 dp icons and the theme's
 * primary and surface colors. The caller supplies both drawables and both click callbacks, so this
 * code holds no state and only maps its inputs onto the buttons. Each button's content description
 * comes from a fixed string resource, not from the caller.
 */
package feature.conversationlist.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import core.presentation.component.CustomIconButton
import core.presentation.theme.LocalBraroVanTheme
import global.deveng.brarovan.generated.resources.Res
import global.deveng.brarovan.generated.resources.conversation_list_feat_cont_desc_ic_muted
import global.deveng.brarovan.generated.resources.shared_cont_desc_icon_three_dots
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.stringResource

/**
 * The trailingIcon drawable goes on the first button, which uses the three-dots description and
 * onThreeDotsIconClick. The leadingIcon drawable goes on the second, which uses the muted
 * description and onMuteIconClick. When isIconsVisible is false, nothing is emitted, so the row
 * takes up no layout space.
 */
@Composable
internal fun HeaderTrailingIcons(
    trailingIcon: DrawableResource,
    leadingIcon: DrawableResource,
    onMuteIconClick: () -> Unit,
    onThreeDotsIconClick: () -> Unit,
    isIconsVisible: Boolean,
) {
    // Show trailing icons only if isIconsVisible flag is true
    if (isIconsVisible) {
        // Get theme colors from the app's theme
        val colorScheme = LocalBraroVanTheme.current.colors
        // Arrange icons with spacing between them
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            // Align items at the top
            verticalAlignment = Alignment.Top
        ) {
            // Three dots icon button for additional actions
            CustomIconButton(
                contentDescription = stringResource(Res.string.shared_cont_desc_icon_three_dots),
                size = 54.dp,
                iconModifier = Modifier.size(24.dp),
                tint = colorScheme.primary, // Primary color background
                backgroundColor = colorScheme.surface, // Surface color for background
                icon = trailingIcon, // Resource for three dots icon
                onClick = onThreeDotsIconClick // Handle click event
            )

            // Mute icon button for muting actions
            CustomIconButton(
                contentDescription = stringResource(Res.string.conversation_list_feat_cont_desc_ic_muted),
                size = 54.dp,
                iconModifier = Modifier.size(24.dp),
                tint = colorScheme.primary, // Primary color background
                backgroundColor = colorScheme.surface, // Surface color for background
                icon = leadingIcon, // Resource for mute icon
                onClick = onMuteIconClick // Handle click event
            )
        }
    }
}
