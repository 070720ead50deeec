/*
 * The media attached to a message: where it is stored, its thumbnail, file name and, for sound,
 * its length in whole seconds.
 */
package brarovan.core.chat.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class ChatMedia(
    val storageUrl: String? = null,
    val thumbUrl: String? = null,
    val fileName: String? = null,
    val durationSeconds: Int? = null,
)
