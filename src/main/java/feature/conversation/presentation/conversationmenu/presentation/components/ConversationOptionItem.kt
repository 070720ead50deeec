/*
 * Renders one tappable menu row for a conversation: a rounded, outlined surface holding a leading
 * icon, a title and, only when a trailing icon is given, a small filled circular badge after the
 * title. Taps go straight to onOptionClick through debouncedCombinedClickable, and the item keeps
 * no state of its own.
 */
package feature.conversation.presentation.conversationmenu.presentation.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import core.presentation.component.RoundedSurface
import core.presentation.theme.MediumTextStyle
import core.presentation.theme.pinqponqLightGrayColor
import core.presentation.theme.pinqponqOnSurfaceColor
import core.presentation.theme.pinqponqSecondaryColor
import core.presentation.theme.pinqponqSurfaceColor
import core.util.debouncedCombinedClickable

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

@Composable
fun ConversationOptionItem(
    leadingIcon: DrawableResource,
    leadingIconDescription: String,
    title: String,
    trailingIcon: DrawableResource?,
    trailingIconDescription: String?,
    onOptionClick: () -> Unit,
) {
    // The trailing spacer and badge are drawn only when trailingIcon is non-null. When it is null,
    // trailingIconDescription is never read, whatever its value.
    val isTrailingIconVisible = trailingIcon != null

    // The clickable modifier and the surface both use an 8.dp rounded shape, so the clickable area
    // follows the same outline as the 1.dp light-gray border.
    RoundedSurface(
        modifier = Modifier.debouncedCombinedClickable(
            shape = RoundedCornerShape(8.dp),
            onClick = onOptionClick
        ),
        border = BorderStroke(1.dp, pinqponqLightGrayColor),
        color = pinqponqSurfaceColor,
        shape = RoundedCornerShape(8.dp),
    ) {
        // There is no end padding and the arrangement is Start, so the badge follows the title by
        // 10.dp instead of sitting at the far end of the row. The 15.dp top and bottom padding is
        // added around the tallest child.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 15.dp,
                    bottom = 15.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The leading icon and the title share the on-surface color, so both read alike
            // against the surface fill.
            Icon(
                painter = painterResource(leadingIcon),
                contentDescription = leadingIconDescription,
                tint = pinqponqOnSurfaceColor
            )

            Spacer(modifier = Modifier.width(12.dp))

            Text(
                text = title,
                style = MediumTextStyle().copy(
                    color = pinqponqOnSurfaceColor,
                    fontSize = 16.sp
                )
            )

            if (isTrailingIconVisible) {
                Spacer(modifier = Modifier.width(10.dp))

                // This is a 20.dp circle filled with the secondary color. The icon inside is
                // tinted with the surface color so it stands out against that fill, and it is
                // centered with align.
                Box(
                    modifier = Modifier
                        .size(20.dp)
                        .background(
                            color = pinqponqSecondaryColor,
                            shape = CircleShape
                        )
                        .clip(CircleShape)
                ) {
                    // A null trailingIconDescription leaves this icon without a content
                    // description, so accessibility services treat it as decorative.
                    Icon(
                        painter = painterResource(trailingIcon),
                        contentDescription = trailingIconDescription,
                        modifier = Modifier.align(Alignment.Center),
                        tint = pinqponqSurfaceColor
                    )
                }
            }
        }
    }
}
