/*
 * Reconnects the chat socket when the connection reports it dropped while the screen is resumed.
 */
package feature.conversation.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class SocketConnectionStateCollector(private val viewModel: ConversationViewModel) :
    FlowCollector<Boolean> {
    override suspend fun emit(isConnected: Boolean) {
        // A true value never triggers anything, and a false value is ignored unless the screen is
        // resumed.
        if (!isConnected && viewModel.isScreenResumed) {
            viewModel.ensureSocketConnected()
        }
    }
}
