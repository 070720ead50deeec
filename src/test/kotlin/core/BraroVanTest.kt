/*
 * Tests of the facade and the core against the stub chat server: init with a seeded or a wrong
 * token, and a message and a seen receipt going between two users' sockets.
 */
package core

import brarovan.core.BraroVanCore
import brarovan.core.BraroVanCoreConfig
import brarovan.core.core.data.di.createIsolatedKoin
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import testsupport.ChatStub

class BraroVanTest {

    init {
        ChatStub.start()
    }

    private suspend fun initAlice() = BraroVan.init(BraroVanConfig.Builder().setToken("alice-token").build())

    @Test
    fun initLearnsTheUserAndAWrongTokenFails() = runBlocking {
        assertTrue(runCatching { BraroVan.init(BraroVanConfig.Builder().setToken("no-such-token").build()) }.isFailure)
        assertFalse(BraroVan.isInitialized)

        initAlice()
        assertTrue(BraroVan.isInitialized)
        assertEquals(ChatStub.ALICE, BraroVan.currentUserId)
    }

    @Test
    fun messageAndSeenReceiptReachTheOtherUsersSocket() = runBlocking {
        initAlice()
        val bob: BraroVanCore = createIsolatedKoin().koin.get()
        bob.init(BraroVanCoreConfig.Builder().setToken("bob-token").build())
        val chat = BraroVan.createChat(listOf(ChatStub.BOB), conversationType = "Private")
        BraroVan.connectSocket()
        bob.connectSocket()

        withTimeout(10_000) {
            BraroVan.observeSocketConnection().first { it }
            bob.observeSocketConnection().first { it }
            // Each side waits for the echo of its own message, which shows the server has its socket.
            val bobEcho = async(start = CoroutineStart.UNDISPATCHED) { bob.observeRealtimeMessages().first() }
            bob.sendChatMessage(chat.conversationGuid, "text", "ready", null, null)
            bobEcho.await()

            val toBob = async(start = CoroutineStart.UNDISPATCHED) { bob.observeRealtimeMessages().first() }
            val aliceEcho = async(start = CoroutineStart.UNDISPATCHED) {
                BraroVan.observeRealtimeMessages().first { it.senderUserId == ChatStub.ALICE }
            }
            val sent = BraroVan.sendChatMessage(chat.conversationGuid, "text", "hello bob")
            val received = toBob.await()
            assertEquals(sent.id, received.messageId)
            assertEquals("hello bob", received.content)
            assertEquals(ChatStub.ALICE, received.senderUserId)
            aliceEcho.await()

            val seen = async(start = CoroutineStart.UNDISPATCHED) { BraroVan.observeIsSeenRealtimeMessages().first() }
            bob.sendIsSeen(chat.conversationGuid, sent.id)
            with(seen.await()) {
                assertEquals(chat.conversationGuid, conversationId)
                assertEquals(ChatStub.BOB, userId)
                assertEquals(sent.id, lastReadMessageId)
            }
        }
        bob.dispose()
    }
}
