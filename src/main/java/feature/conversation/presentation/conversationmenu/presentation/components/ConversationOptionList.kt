/*
 * Renders a vertically scrolling column of conversation menu options. Each option's resources are
 * resolved to strings and passed to ConversationOptionItem, and every click reports the tapped
 * option back through onOptionClick.
 */
package feature.conversation.presentation.conversationmenu.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import core.PINQPONQ_BOTTOM_NAVIGATION_HEIGHT
import feature.conversation.presentation.conversationmenu.presentation.model.ConversationOption
import org.jetbrains.compose.resources.stringResource

@Composable
fun ConversationOptionList(
    optionList: List<ConversationOption>,
    onOptionClick: (ConversationOption) -> Unit
) {
    // The column scrolls by itself, so a list too long for the screen stays reachable.
    Column(
        modifier = Modifier
            .padding(horizontal = 13.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Each item's click lambda is remembered under the keys onOptionClick and the option's
        // ordinal. Recomposition then reuses the same lambda until either key changes.
        optionList.forEach { option ->
            ConversationOptionItem(
                leadingIcon = option.leadingIconResource,
                leadingIconDescription = stringResource(option.leadingIconDescriptionResource),
                title = stringResource(option.title),
                trailingIcon = option.trailingIconResource,
                trailingIconDescription = option.trailingIconDescriptionResource?.let {
                    // The trailing description is resolved only when a resource is given;
                    // otherwise null is passed.
                    stringResource(it)
                },
                onOptionClick = remember(onOptionClick, option.ordinal) { { onOptionClick(option) } }
            )
        }

        // This adds the bottom navigation's height of empty space after the last option, inside
        // the scroll area. With spacedBy, 10dp more sits before it.
        Spacer(Modifier.height(PINQPONQ_BOTTOM_NAVIGATION_HEIGHT.dp))
    }
}
