/*
 * Holds a user's id, display name and optional profile picture URL for display.
 */
package feature.startnewchat.presentation.model

data class ChatUserUiModel(
    val userId: String,
    val displayName: String,
    val profilePictureUrl: String?
)
