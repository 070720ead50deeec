/*
 * Sends the given text to the chat with the given guid as a message of type Text.
 */
package feature.conversation.presentation

import core.BraroVan
import kotlinx.coroutines.CoroutineScope

internal class ConversationViewModelHandleInputFieldEvent9(
    private val guid: String,
    private val textToSend: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The text is sent exactly as passed; no trimming or empty check happens here.
        BraroVan.sendChatMessage(
            conversationId = guid,
            content = textToSend,
            messageType = "Text"
        )
    }
}
