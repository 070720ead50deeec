/*
 * Bundles a conversation's info text, mute and block flags and the viewer's UserType.
 */
package feature.conversation.presentation.conversationmenu.presentation.model

import feature.conversation.presentation.model.UserType

data class ConversationUiModel(
    val additionalInfo: String,
    val isMuted: Boolean,
    val userType: UserType,
    val isUserBlocked: Boolean
)
