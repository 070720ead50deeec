/*
 * Three-state reaction of a message: liked, unliked, or no reaction.
 */
package feature.conversation.presentation.model.message

enum class MessageStatus {
    LIKED,
    UNLIKED,
    NONE
}
