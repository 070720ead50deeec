/*
 * Holds display-ready values for one conversation entry; the count and time arrive as strings, and
 * boolean flags decide whether the muted icon and unread badge appear.
 */
package feature.conversationlist.presentation.model

import shared.presentation.model.chatinfo.ConversationType

data class ConversationUiModel(
    val id: String,
    val image: String?,
    val name: String,
    val timeAgo: String,
    val isMutedIconVisible: Boolean,
    val latestMessage: String,
    val unreadMessageCount: String,
    val isUnreadMessageCountVisible: Boolean,
    val isSelected: Boolean,
    val conversationType: ConversationType
)
