/*
 * Receives realtime messages, drops those for other conversations, and maps each matching one to a
 * UI model for the current user before merging it into the message loader.
 */
package feature.conversation.presentation

import core.BraroVan
import kotlinx.coroutines.flow.FlowCollector
import brarovan.core.chat.domain.model.RealtimeMessage

internal class IncomingMessageCollector(private val viewModel: ConversationViewModel) :
    FlowCollector<RealtimeMessage> {
    override suspend fun emit(realtimeMessage: RealtimeMessage) {
        // conversationGuid is read at each emit, so a guid assigned after collection starts is
        // still honoured.
        if (realtimeMessage.conversationId != viewModel.conversationGuid) return
        viewModel.mergeMessagesIntoLoader(
            listOf(
                viewModel.chatMessageUiMapper.mapRealtimeToUiModel(
                    realtimeMessage,
                    BraroVan.currentUserId
                )
            )
        )
    }
}
