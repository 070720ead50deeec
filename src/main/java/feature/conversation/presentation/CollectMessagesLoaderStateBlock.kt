/*
 * Collects the paginated loader's state flow and forwards every emitted state to the view model
 * through a dedicated collector.
 */
package feature.conversation.presentation

import core.presentation.pagination.PaginatedFlowLoader
import feature.conversation.presentation.model.message.ChatMessageUiModel
import kotlinx.coroutines.CoroutineScope

internal class CollectMessagesLoaderStateBlock(
    private val loader: PaginatedFlowLoader<Int, ChatMessageUiModel>,
    private val viewModel: ConversationViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends until the flow completes or the calling coroutine is cancelled, so this
        // block keeps running for that whole time.
        loader.state.collect(MessagesLoaderStateCollector(viewModel))
    }
}
