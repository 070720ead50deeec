/*
 * A value type for one chat message, as passed to custom message renderers.
 */
package core

data class PinqponqMessage(
    val id: String,
    val isMine: Boolean,
    val senderUserId: String,
    val messageType: String,
    val content: String?,
    val metadata: String?,
    val time: String,
)
