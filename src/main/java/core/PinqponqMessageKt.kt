/*
 * A composition local holding an optional renderer that takes a message and a composable slot; it
 * is null unless provided.
 */
@file:JvmName("PinqponqMessageKt")

package core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf

val LocalPinqponqCustomMessageContent = staticCompositionLocalOf<
        @Composable ((PinqponqMessage, @Composable () -> Unit) -> Unit)?
        > {
    null
}
