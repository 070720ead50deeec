/*
 * Sends the given text to the conversation with the given id as a message of type Text.
 */
package feature.conversation.presentation

import core.BraroVan
import kotlinx.coroutines.CoroutineScope

internal class SendTextMessageBlock(
    private val conversationId: String,
    private val textToSend: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The text is sent exactly as passed; no trimming or empty check happens here.
        BraroVan.sendChatMessage(
            conversationId = conversationId,
            content = textToSend,
            messageType = TEXT_MESSAGE_TYPE
        )
    }
}
