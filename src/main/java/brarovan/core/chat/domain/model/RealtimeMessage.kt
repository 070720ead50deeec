/*
 * A message pushed over the socket the moment it is sent, to every member of its conversation,
 * the sender included.
 */
package brarovan.core.chat.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class RealtimeMessage(
    val messageId: String,
    val conversationId: String,
    val senderUserId: String,
    val messageType: String,
    val content: String? = null,
    val metadata: String? = null,
    val replyToMessageId: String? = null,
    val media: ChatMedia? = null,
    val sentAt: String,
)
