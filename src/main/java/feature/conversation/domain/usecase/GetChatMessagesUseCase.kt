/*
 * Supplies the conversation's chat messages as UI models.
 */
package feature.conversation.domain.usecase

import feature.conversation.presentation.model.message.ChatMessageUiModel
import feature.conversation.presentation.preview.ChatMessageFakeDataProvider

class GetChatMessagesUseCase {
    /**
     * Each call returns whatever the fake provider yields; nothing is cached or filtered here.
     */
    operator fun invoke(): List<ChatMessageUiModel> = ChatMessageFakeDataProvider.messages
}
