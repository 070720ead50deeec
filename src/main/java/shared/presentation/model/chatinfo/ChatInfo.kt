/*
 * Serializable snapshot of a conversation's display data: name, type, optional ids and image.
 */
package shared.presentation.model.chatinfo

import kotlinx.serialization.Serializable

@Serializable
data class ChatInfo(
    val chatId: String?,
    val otherUserId: String?,
    val image: String?,
    val name: String,
    val conversationType: ConversationType,
)
