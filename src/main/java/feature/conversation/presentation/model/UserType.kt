/*
 * Lists the roles a user can hold in a conversation.
 */
package feature.conversation.presentation.model

enum class UserType {
    MEMBER,
    ADMIN,
    OWNER,
}
