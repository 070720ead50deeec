/*
 * Distinguishes one-on-one chats from group and community conversations in ChatInfo.
 */
package shared.presentation.model.chatinfo

enum class ConversationType { ONE_ON_ONE, GROUP, COMMUNITY }
