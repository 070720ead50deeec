/*
 * A conversation as the chat server returns it: id, type ("Private", "Group", "Community"), title,
 * picture, member ids and the last message sent in it.
 */
package brarovan.core.chat.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class Conversation(
    val conversationGuid: String,
    val conversationType: String? = null,
    val conversationTitle: String? = null,
    val conversationPicture: String? = null,
    val memberUserIds: List<String> = emptyList(),
    val lastMessage: ChatMessage? = null,
)
