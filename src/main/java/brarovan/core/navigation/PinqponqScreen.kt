/*
 * Defines the closed set of serializable navigation destinations; because the class is sealed,
 * `when` expressions over screens can be exhaustive.
 */
package brarovan.core.navigation

import kotlinx.serialization.Serializable

@Serializable
sealed class PinqponqScreen {
    @Serializable
    data object ChatListScreen : PinqponqScreen()

    @Serializable
    data class ChatScreen(val chatInfo: String) : PinqponqScreen()

    @Serializable
    data class ConversationMenuScreen(val chatInfo: String) : PinqponqScreen()

    @Serializable
    data object StarNewChatScreen: PinqponqScreen()
}
