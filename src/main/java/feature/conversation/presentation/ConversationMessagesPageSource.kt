/*
 * Loads one page of a conversation's messages from the chat client and maps each to a UI model for
 * the current user, passing the server's hasNextPage flag through unchanged.
 */
package feature.conversation.presentation

import core.BraroVan
import core.presentation.pagination.model.PageResult
import feature.conversation.presentation.model.message.ChatMessageUiModel

internal class ConversationMessagesPageSource(
    private val conversationId: String,
    private val viewModel: ConversationViewModel
) : suspend (Int, Int) -> PageResult<ChatMessageUiModel> {
    override suspend fun invoke(page: Int, pageSize: Int): PageResult<ChatMessageUiModel> {
        val pagedMessages = BraroVan.getMessages(
            conversationId = conversationId,
            page = page,
            size = pageSize
        )

        // Marks the newest message as seen when the first page is loaded; failures are ignored.
        val lastMessageId = pagedMessages.items.lastOrNull()?.id
        // Only the first page sends the receipt, so later pages fetched while scrolling don't resend
        // it; an empty page gives a null id and skips it.
        if (page == MESSAGES_FIRST_PAGE && lastMessageId != null) {
            // runCatching catches any exception from the receipt call, so a failure there never
            // stops the page from being returned.
            runCatching { BraroVan.sendIsSeen(conversationId, lastMessageId) }
        }

        return PageResult(
            items = pagedMessages.items.map { item ->
                viewModel.chatMessageUiMapper.mapToUiModel(item, BraroVan.currentUserId)
            },
            hasNextPage = pagedMessages.hasNextPage
        )
    }
}
