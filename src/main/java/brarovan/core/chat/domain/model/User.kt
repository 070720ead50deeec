/*
 * A user of the chat project: id, display name and profile picture.
 */
package brarovan.core.chat.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class User(
    val userId: String,
    val displayName: String,
    val profilePictureUrl: String? = null,
)
