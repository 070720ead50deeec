/*
 * Copies a domain User's id, display name and profile picture URL, field by field, into a
 * ChatUserUiModel; it holds no state.
 */
package feature.startnewchat.presentation.model.mapper

import feature.startnewchat.presentation.model.ChatUserUiModel

import brarovan.core.chat.domain.model.User

class ChatUserUiMapper {
    fun mapToUiModel(user: User): ChatUserUiModel = ChatUserUiModel(
        userId = user.userId,
        displayName = user.displayName,
        profilePictureUrl = user.profilePictureUrl
    )
}
