/*
 * ChatPage and DirectChatPage composed as a host would, signed in on the stub server as Alice with
 * one private chat with Bob holding a message: each shows its first screen with that data.
 */
package components

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.runComposeUiTest
import core.BraroVan
import core.BraroVanConfig
import kotlinx.coroutines.runBlocking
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

    @Test
    fun chatPageListsTheServersConversation() = runComposeUiTest {
        setContent { ChatPage() }
        waitUntil(timeoutMillis = 10_000) { onAllNodesWithText("Bob Brown").fetchSemanticsNodes().isNotEmpty() }
        onNodeWithText(MESSAGE).assertExists()
    }

    @Test
    fun directChatPageOpensThePrivateChat() = runComposeUiTest {
        var readyId: String? = null
        setContent {
            DirectChatPage(otherUserId = ChatStub.BOB, conversationName = "Bob Brown", onConversationReady = { readyId = it })
        }
        waitUntil(timeoutMillis = 10_000) { readyId != null }
        assertEquals(conversationId, readyId)
        onNodeWithText("Bob Brown").assertExists()
        waitUntil(timeoutMillis = 10_000) { onAllNodesWithText(MESSAGE).fetchSemanticsNodes().isNotEmpty() }
    }
}
