/*
 * A seen receipt pushed over the socket: the reader has read the conversation up to and
 * including lastReadMessageId.
 */
package brarovan.core.chat.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class IsSeenRealtimeMessage(
    val conversationId: String,
    val userId: String,
    val lastReadMessageId: String,
)
