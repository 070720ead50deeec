/*
 * ChatPage and DirectChatPage composed as a host would, signed in on the stub server as Alice with
 * one private chat with Bob holding a message: each shows its first screen with that data, and the
 * emoji picker that the theme's emoji button opens adds the tapped emoji to the message.
 */
package components

import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.runComposeUiTest
import core.BraroVan
import core.BraroVanConfig
import core.presentation.theme.BraroVanTheme
import core.presentation.theme.BraroVanThemeProvider
import core.presentation.theme.BraroVanVisibility
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import testsupport.ChatStub

@OptIn(ExperimentalTestApi::class)
class ChatPagesTest {

    companion object {
        private const val MESSAGE = "Hello Bob, from Alice"
        private lateinit var conversationId: String

        @BeforeClass
        @JvmStatic
        fun signIn() {
            ChatStub.start()
            runBlocking {
                BraroVan.init(BraroVanConfig.Builder().setToken("alice-token").build())
                conversationId = BraroVan.createChat(listOf(ChatStub.BOB), conversationType = "Private").conversationGuid
                BraroVan.sendChatMessage(conversationId, "Text", MESSAGE)
            }
        }
    }

    // Compose resources load a resource the first time by starting it on Dispatchers.Unconfined and
    // blocking the UI thread until it is done. Under the test's default unconfined composition
    // dispatcher, an effect that composes list items (the chat's scrollToItem) queues that start
    // behind itself and never returns; a standard test dispatcher keeps effects dispatched.
    private fun runPageTest(block: suspend ComposeUiTest.() -> Unit) =
        runComposeUiTest(effectContext = StandardTestDispatcher(), block = block)

    @Test
    fun chatPageListsTheServersConversation() = runPageTest {
        setContent { ChatPage() }
        waitUntil(timeoutMillis = 10_000) { onAllNodesWithText("Bob Brown").fetchSemanticsNodes().isNotEmpty() }
        onNodeWithText(MESSAGE).assertExists()
    }

    @Test
    fun directChatPageOpensThePrivateChat() = runPageTest {
        var readyId: String? = null
        setContent {
            DirectChatPage(otherUserId = ChatStub.BOB, conversationName = "Bob Brown", onConversationReady = { readyId = it })
        }
        waitUntil(timeoutMillis = 10_000) { readyId != null }
        assertEquals(conversationId, readyId)
        onNodeWithText("Bob Brown").assertExists()
        waitUntil(timeoutMillis = 10_000) { onAllNodesWithText(MESSAGE).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun emojiPickerAppendsTheTappedEmojiToTheMessage() = runPageTest {
        setContent {
            BraroVanThemeProvider(BraroVanTheme(visibility = BraroVanVisibility(isEmojiButtonVisible = true))) {
                DirectChatPage(otherUserId = ChatStub.BOB, conversationName = "Bob Brown")
            }
        }
        waitUntil(timeoutMillis = 10_000) { onAllNodesWithText(MESSAGE).fetchSemanticsNodes().isNotEmpty() }
        onNode(hasSetTextAction()).performTextInput("Hi ")
        onNodeWithContentDescription("Emojis button").performClick()
        onNodeWithText("😀").performClick()
        onNodeWithText("❤").performClick()
        onNode(hasSetTextAction()).assertTextEquals("Hi 😀❤")
    }
}
