/*
 * The top bar of the chat screens: a back button on the left, the logo in the middle and, on the
 * right, optional extra icons and a menu button. Padding, colours, logo and sizes come from the
 * component theme's HeaderTheme.
 */
package core.presentation.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import core.presentation.theme.LocalComponentTheme
import global.deveng.brarovan.generated.resources.Res
import global.deveng.brarovan.generated.resources.content_desc_icon_left
import global.deveng.brarovan.generated.resources.ic_arrow_left
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Lays the header out as one row: back button, logo box, then iconContent and the menu button.
 * rightIcon has no default and must be passed even when isMenuButtonVisible is false; in that case
 * it is never drawn and onRightIconClick never fires.
 */
@Composable
fun CustomHeader(
    modifier: Modifier = Modifier,
    rightIcon: DrawableResource,
    isMenuButtonVisible: Boolean = true,
    isLogoVisible: Boolean = true,
    onLeftIconClick: () -> Unit,
    onRightIconClick: () -> Unit,
    iconContent: @Composable () -> Unit = {},
) {
    val theme = LocalComponentTheme.current.headerTheme
    // Children that read LocalContentColor, such as a Material Icon or Text in iconContent with no
    // colour of their own, take the header's contentColor. The two header buttons pass their own
    // tints instead.
    CompositionLocalProvider(LocalContentColor provides theme.contentColor) {
        // The background comes before the padding, so the colour also fills the padded area.
        // spacedBy puts 10 dp between every child the Row places.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .background(theme.backgroundColor)
                .padding(theme.contentPadding),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The button keeps the icon-button theme's default size; only the arrow inside is
            // sized to theme.iconSize.
            CustomIconButton(
                icon = Res.drawable.ic_arrow_left,
                contentDescription = stringResource(Res.string.content_desc_icon_left),
                tint = theme.leftIconTint,
                backgroundColor = theme.leftIconBackgroundColor,
                iconModifier = Modifier.size(theme.iconSize),
                onClick = onLeftIconClick
            )
            // The logo box takes the free width, so the right-hand icons stay at the end.
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                // The weighted box stays even when the logo is hidden, so the buttons do not move
                // when visibility changes.
                if (isLogoVisible) {
                    Image(
                        painter = painterResource(theme.logo),
                        contentDescription = theme.logoDescription,
                        modifier = Modifier.height(theme.logoHeight)
                    )
                }
            }
            // Whatever iconContent emits becomes a direct child of the Row. Each of its items
            // therefore gets the 10 dp spacing and sits between the logo box and the menu button.
            iconContent()
            if (isMenuButtonVisible) {
                // With a null contentDescription, accessibility services get no label for this
                // button.
                CustomIconButton(
                    icon = rightIcon,
                    contentDescription = null,
                    tint = theme.rightIconTint,
                    backgroundColor = theme.rightIconBackgroundColor,
                    iconModifier = Modifier.size(theme.iconSize),
                    onClick = onRightIconClick
                )
            }
        }
    }
}
