/*
 * Turns a domain Conversation into the display-ready ConversationUiModel for the conversation
 * list. Null title, message text and time become empty strings, and the free-form type string
 * becomes a ConversationType. The mapper holds no state, so one instance can serve any number of
 * calls in any order.
 */
package feature.conversationlist.presentation.model.mapper

import core.util.formatMessageTime
import feature.conversationlist.presentation.model.ConversationUiModel
import brarovan.core.chat.domain.model.Conversation
import brarovan.core.util.EMPTY
import shared.presentation.model.chatinfo.ConversationType

class ConversationUiMapper {

    fun mapToConversationUiModel(conversation: Conversation): ConversationUiModel {
        return ConversationUiModel(
            id = conversation.conversationGuid,
            image = conversation.conversationPicture,
            name = conversation.conversationTitle ?: "",
            timeAgo = conversation.lastMessage?.createdAt?.formatMessageTime().orEmpty(),
            isMutedIconVisible = false,
            latestMessage = conversation.lastMessage?.content ?: "",
            unreadMessageCount = String.EMPTY,
            isUnreadMessageCountVisible = false,
            isSelected = false,
            conversationType = mapConversationType(conversationType = conversation.conversationType),
        )
    }

    /**
     * Matching ignores case, so "Group" and "GROUP" both give GROUP. Null or any other value, such
     * as "channel", falls back to ONE_ON_ONE rather than failing.
     */
    private fun mapConversationType(conversationType: String?): ConversationType {
        return when (conversationType?.lowercase()) {
            "private" -> ConversationType.ONE_ON_ONE
            "group" -> ConversationType.GROUP
            "community" -> ConversationType.COMMUNITY
            else -> ConversationType.ONE_ON_ONE
        }
    }
}
