/*
 * Opens the chat client's realtime socket connection when invoked as a suspending block.
 */
package feature.conversation.presentation

import core.BraroVan
import kotlinx.coroutines.CoroutineScope

internal class ConnectSocketBlock : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BraroVan.connectSocket()
    }
}
