/*
 * Copies each paginated message state it receives into the view model's screen state.
 */
package feature.conversation.presentation

import core.presentation.pagination.model.PaginatedListState
import feature.conversation.presentation.model.message.ChatMessageUiModel
import kotlinx.coroutines.flow.FlowCollector

internal class MessagesLoaderStateCollector(private val viewModel: ConversationViewModel) :
    FlowCollector<PaginatedListState<ChatMessageUiModel>> {
    override suspend fun emit(paginatedMessagesState: PaginatedListState<ChatMessageUiModel>) {
        // The copy-based reducer replaces only paginatedMessagesState, so every other field of the
        // current state keeps its value.
        viewModel.setState { copy(paginatedMessagesState = paginatedMessagesState) }
    }
}
