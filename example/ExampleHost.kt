/*
 * Example host app for the desktop: it does only the host's part. It signs in with a token
 * (first argument, else the CHAT_TOKEN environment variable), then opens a window showing the
 * whole chat section, ChatPage(), or one chat, DirectChatPage(otherUserId, conversationName),
 * when those two follow the token. The chat server's address is the core's own setting, read from
 * the environment: -Dchat.server.url or CHAT_SERVER_URL (default http://localhost:8080).
 */
package example

import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import components.ChatPage
import components.DirectChatPage
import core.BraroVan
import core.BraroVanConfig
import kotlinx.coroutines.runBlocking

fun main(args: Array<String>) {
    val token = args.getOrNull(0) ?: System.getenv("CHAT_TOKEN") ?: error("Usage: ExampleHost <token> [<otherUserId> <conversationName>]")
    runBlocking { BraroVan.init(BraroVanConfig.Builder().setToken(token).build()) }
    application {
        Window(onCloseRequest = ::exitApplication, title = "Chat example") {
            if (args.size >= 3) {
                DirectChatPage(
                    otherUserId = args[1],
                    conversationName = args[2],
                    onConversationReady = { println("Conversation ready: $it") },
                )
            } else {
                ChatPage()
            }
        }
    }
}
