/*
 * A stored chat message as the chat server returns it: ids, sender, ISO-8601 creation time, the
 * free-form type ("text", "image", "voice", "document", "audio"), text content and optional
 * metadata and media.
 */
package brarovan.core.chat.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class ChatMessage(
    val id: String,
    val conversationId: String,
    val senderUserId: String,
    val messageType: String,
    val content: String? = null,
    val metadata: String? = null,
    val replyToMessageId: String? = null,
    val media: ChatMedia? = null,
    val createdAt: String,
)
