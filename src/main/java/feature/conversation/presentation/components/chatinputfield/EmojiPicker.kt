/*
 * The emoji picker shown above the chat text field: one row of a short fixed list of emoji drawn
 * as text, each passing its emoji back through onEmojiClick. The list holds only characters that
 * the bundled fonts draw, so none shows as an empty box.
 */
package feature.conversation.presentation.components.chatinputfield

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import core.presentation.theme.LocalBraroVanTheme
import core.presentation.theme.MediumTextStyle
import core.util.debouncedCombinedClickable

private val EMOJIS = listOf("😀", "😂", "😍", "😉", "😎", "😢", "😡", "❤")

@Composable
fun EmojiPicker(
    onEmojiClick: (String) -> Unit,
) {
    // One style for every emoji, resolved once per composition rather than once per item.
    val style = MediumTextStyle().copy(color = LocalBraroVanTheme.current.colors.primary, fontSize = 24.sp)
    Row(
        modifier = Modifier.fillMaxWidth().padding(10.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        EMOJIS.forEach { emoji ->
            Text(
                text = emoji,
                modifier = Modifier.debouncedCombinedClickable(onClick = { onEmojiClick(emoji) }),
                style = style
            )
        }
    }
}
