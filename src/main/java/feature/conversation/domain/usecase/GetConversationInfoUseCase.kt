/*
 * Supplies the conversation's details as a single UI model.
 */
package feature.conversation.domain.usecase

import feature.conversation.presentation.conversationmenu.presentation.model.ConversationUiModel
import feature.conversation.presentation.conversationmenu.presentation.preview.ConversationFakeDataProvider

class GetConversationInfoUseCase {
    /**
     * Delegates to the fake provider on every call; the singleton registration shares this
     * instance, not its result.
     */
    operator fun invoke(): ConversationUiModel = ConversationFakeDataProvider.conversation
}
