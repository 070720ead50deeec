/*
 * Creates a private one-on-one chat with the given user and hands the new conversation to the view
 * model.
 */
package feature.conversation.presentation

import core.BraroVan
import kotlinx.coroutines.CoroutineScope

internal class CreateOneOnOneConversationBlock(
    private val otherUserId: String,
    private val viewModel: ConversationViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BraroVan.createChat(
            otherProjectUserIds = listOf(otherUserId),
            conversationTitle = null,
            conversationType = PRIVATE_CONVERSATION_TYPE
        ).apply {
            // Inside apply, conversationGuid is the created chat's property; it is stored before
            // initConversation runs so that call sees the new guid.
            viewModel.conversationGuid = conversationGuid
            viewModel.initConversation()
        }
    }
}
