/*
 * A value type for one chat message, as passed to custom message renderers, and the composition
 * local holding an optional renderer that takes a message and a composable slot; it is null unless
 * provided.
 */
package core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf

data class PinqponqMessage(
    val id: String,
    val isMine: Boolean,
    val senderUserId: String,
    val messageType: String,
    val content: String?,
    val metadata: String?,
    val time: String,
)

val LocalPinqponqCustomMessageContent = staticCompositionLocalOf<
        @Composable ((PinqponqMessage, @Composable () -> Unit) -> Unit)?
        > {
    null
}
