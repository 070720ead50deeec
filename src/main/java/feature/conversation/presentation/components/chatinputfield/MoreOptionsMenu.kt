/*
 * The more-options menu shown above the chat text field: one row of MoreOptionsMenuItem tiles, in
 * the order given, each passing its option back through onItemClick.
 */
package feature.conversation.presentation.components.chatinputfield

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import feature.conversation.presentation.model.inputfield.MoreOption

@Composable
fun MoreOptionsMenu(
    moreOptions: List<MoreOption>,
    onItemClick: (MoreOption) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(10.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        moreOptions.forEach { moreOption ->
            MoreOptionsMenuItem(moreOption = moreOption, onItemClick = onItemClick)
        }
    }
}
