/*
 * Groups chat message UI models by the view model's reconciliation signature, so messages sharing
 * a signature fall into one group for Kotlin's Grouping operations such as eachCount.
 */
package feature.conversation.presentation

import feature.conversation.presentation.model.message.ChatMessageUiModel

internal class ReconciliationSignatureGrouping(
    private val source: Iterable<ChatMessageUiModel>,
    private val viewModel: ConversationViewModel
) : Grouping<ChatMessageUiModel, String> {
    override fun sourceIterator(): Iterator<ChatMessageUiModel> = source.iterator()
    /**
     * The key comes entirely from the view model, so grouping matches whatever that signature
     * compares.
     */
    override fun keyOf(element: ChatMessageUiModel): String = with(viewModel) { element.reconciliationSignature() }
}
