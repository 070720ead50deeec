/*
 * Forwards seen receipts for the current conversation to the view model, which updates its
 * messages accordingly.
 */
package feature.conversation.presentation

import kotlinx.coroutines.flow.FlowCollector
import brarovan.core.chat.domain.model.IsSeenRealtimeMessage

internal class IsSeenMessageCollector(private val viewModel: ConversationViewModel) :
    FlowCollector<IsSeenRealtimeMessage> {
    override suspend fun emit(isSeenMessage: IsSeenRealtimeMessage) {
        // Receipts whose conversation id differs from the view model's current guid are dropped
        // here.
        if (isSeenMessage.conversationId != viewModel.conversationGuid) return
        viewModel.markMessagesAsSeen(isSeenMessage)
    }
}
