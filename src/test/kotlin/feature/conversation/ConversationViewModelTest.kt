/*
 * Tests of the conversation view model, taken from the library's Koin modules and driven by the
 * events the conversation screen sends, against the stub server with Bob as a second core:
 * history paging, an optimistic send and its echo, a live message, a seen receipt and the
 * missed-message sync after a pause.
 */
package feature.conversation

import brarovan.core.BraroVanCore
import brarovan.core.BraroVanCoreConfig
import brarovan.core.core.data.di.createIsolatedKoin
import brarovan.feature.conversation.presentation.model.inputfield.InputFieldEvent
import core.BraroVan
import core.BraroVanConfig
import core.data.di.pinqponqInitKoin
import core.presentation.theme.BraroVanVisibility
import feature.conversation.presentation.ConversationContract.Event
import feature.conversation.presentation.ConversationContract.State
import feature.conversation.presentation.ConversationViewModel
import feature.conversation.presentation.model.message.ChatMessageUiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import shared.presentation.model.chatinfo.ChatInfo
import shared.presentation.model.chatinfo.ConversationType
import testsupport.ChatStub

class ConversationViewModelTest {

    private suspend fun ConversationViewModel.await(condition: State.() -> Boolean): State =
        withTimeout(10_000) { stateFlow.first { it.uiState.condition() }.uiState }

    private suspend fun awaitTrue(condition: () -> Boolean) =
        withTimeout(10_000) { while (!condition()) delay(20) }

    private val State.items get() = paginatedMessagesState.items

    private val State.texts get() = items.map { (it as ChatMessageUiModel.TextMessage).text }

    @Test
    fun pagingSendLiveSeenAndMissedSync() = runBlocking {
        ChatStub.start()
        BraroVan.init(BraroVanConfig.Builder().setToken("alice-token").build())
        val koin = BraroVan.pinqponqIsolatedKoin.koin.apply { loadModules(pinqponqInitKoin) }
        val bob = createIsolatedKoin().koin.get<BraroVanCore>()
        bob.init(BraroVanCoreConfig.Builder().setToken("bob-token").build())
        val chatId = BraroVan.createChat(listOf(ChatStub.BOB), conversationType = "Private").conversationGuid
        (1..25).forEach { bob.sendChatMessage(chatId, "Text", "m$it", null, null) }

        val viewModel = koin.get<ConversationViewModel>()
        val seenIds = java.util.concurrent.ConcurrentHashMap.newKeySet<String>()
        val recorder = launch(Dispatchers.Unconfined) { viewModel.stateFlow.collect { s -> s.uiState.items.forEach { seenIds += it.id } } }
        viewModel.setEvent(Event.Init(ChatInfo(chatId, null, null, "Bob Brown", ConversationType.ONE_ON_ONE), BraroVanVisibility()))
        viewModel.setEvent(Event.OnResume)

        // Page 1 holds the newest 20, shown oldest first; the next-page event brings the older 5.
        var state = viewModel.await { items.size == 20 && !paginatedMessagesState.isLoadingInitial }
        assertEquals((6..25).map { "m$it" }, state.texts)
        assertTrue(state.paginatedMessagesState.hasNextPage)
        viewModel.setEvent(Event.ReachNextPageScrollThreshold)
        state = viewModel.await { items.size == 25 }
        assertEquals((1..25).map { "m$it" }, state.texts)

        // A send shows under an optimistic id at once, and one confirmed copy stays after the echo.
        awaitTrue { BraroVan.isSocketConnected() }
        viewModel.setEvent(Event.InputField(InputFieldEvent.EnterMessage(" hello ")))
        viewModel.setEvent(Event.InputField(InputFieldEvent.ClickSendMessageIcon))
        state = viewModel.await { items.any { it.content == "hello" && !it.id.startsWith("optimistic_") } }
        assertTrue(seenIds.any { it.startsWith("optimistic_") })
        assertEquals(listOf(true), state.items.filter { it.content == "hello" }.map { it.isMine })
        assertEquals(26, state.items.size)
        assertEquals("", state.chatInputFieldUiState.textFieldValue)

        // Bob's message arrives live; his seen receipt marks Alice's message seen.
        val live = bob.sendChatMessage(chatId, "Text", "from bob", null, null)
        state = viewModel.await { items.lastOrNull()?.content == "from bob" }
        assertEquals(false, state.items.last().isMine)
        bob.sendIsSeen(chatId, live.id)
        viewModel.await { items.single { it.isMine }.isSeen }

        // Paused: the socket drops; what Bob sends meanwhile comes in after the resume.
        viewModel.setEvent(Event.OnPause)
        awaitTrue { !BraroVan.isSocketConnected() }
        bob.sendChatMessage(chatId, "Text", "away 1", null, null)
        bob.sendChatMessage(chatId, "Text", "away 2", null, null)
        viewModel.setEvent(Event.OnResume)
        state = viewModel.await { items.size == 29 }
        assertEquals(listOf("hello", "from bob", "away 1", "away 2"), state.items.takeLast(4).map { it.content })
        recorder.cancel()
    }
}
