/*
 * Tests of the start-new-chat view model, taken from the library's Koin modules, against a stub
 * server seeded with more users than one page holds: paging, the name filter and a group created
 * on the server.
 */
package feature.startnewchat

import core.BraroVan
import core.BraroVanConfig
import core.data.di.pinqponqInitKoin
import feature.startnewchat.presentation.StartNewChatContract.Effect
import feature.startnewchat.presentation.StartNewChatContract.Event
import feature.startnewchat.presentation.StartNewChatContract.State
import feature.startnewchat.presentation.StartNewChatViewModel
import feature.startnewchat.presentation.model.NewChatType
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import testsupport.ChatStub

class StartNewChatViewModelTest {

    private suspend fun StartNewChatViewModel.await(condition: State.() -> Boolean): State =
        withTimeout(10_000) { stateFlow.first { it.uiState.condition() }.uiState }

    /**
     * Waits at most ten seconds for the next one-shot effect, such as a navigation.
     */
    private suspend fun StartNewChatViewModel.nextEffect(): Effect = withTimeout(10_000) { effect.first() }

    @Test
    fun searchPagesAndCreatesAGroup() = runBlocking {
        // The four seeded users and 24 more, so Alice sees 27 others: a full page of 20 and a second one.
        val seeded = File("stubs/server/users.json").readText().trim().removeSuffix("]")
        // Suffixes 10 to 33 make 24 ids of 24 characters like the seeded ones, each user with its
        // own token.
        val extra = (10..33).joinToString("") { ",{\"userId\":\"6761a00000000000000000$it\",\"displayName\":\"User $it\",\"token\":\"t$it\"}" }
        val users = File.createTempFile("users", ".json").apply { deleteOnExit(); writeText("$seeded$extra]") }
        // This must be set before ChatStub.start, which reads it when it starts the server;
        // because the port is lazy, a server already started by another test in this JVM keeps its
        // old users.
        System.setProperty("chat.stub.users", users.path)
        ChatStub.start()
        BraroVan.init(BraroVanConfig.Builder().setToken("alice-token").build())
        BraroVan.pinqponqIsolatedKoin.koin.loadModules(pinqponqInitKoin)
        val viewModel = BraroVan.pinqponqIsolatedKoin.koin.get<StartNewChatViewModel>()

        viewModel.setEvent(Event.Init)
        // The first page holds 20 of the 27 users, so more remain.
        var state = viewModel.await { paginatedUsersState.items.size == 20 }
        assertTrue(state.paginatedUsersState.hasNextPage)
        viewModel.setEvent(Event.ScrollReachNextPageThreshold)
        // The second page adds the other seven; the set check below shows that no user came twice.
        state = viewModel.await { paginatedUsersState.items.size == 27 }
        assertFalse(state.paginatedUsersState.hasNextPage)
        assertEquals(27, state.paginatedUsersState.items.map { it.userId }.toSet().size)

        viewModel.setEvent(Event.EnterSearchText("  archer"))
        // Waiting also for the initial load to finish means a one-item list is accepted only once
        // the search result is in.
        state = viewModel.await { paginatedUsersState.items.size == 1 && !paginatedUsersState.isLoadingInitial }
        // The state keeps the text with its two leading spaces reduced to one.
        assertEquals(" archer", state.searchText)
        assertEquals("Dave Archer", state.paginatedUsersState.items.single().displayName)

        // In user mode a tap opens the one-to-one chat.
        val dave = state.paginatedUsersState.items.single()
        viewModel.setEvent(Event.ClickSearchItem(dave))
        // NavigateToNewChat is compared by value and carries the tapped user.
        assertEquals(Effect.Navigation.NavigateToNewChat(dave), viewModel.nextEffect())

        viewModel.setEvent(Event.EnterSearchText("r"))
        // The stub server matches names with a case-insensitive contains, so "r" matches Bob
        // Brown, Carol Carter and Dave Archer.
        state = viewModel.await { paginatedUsersState.items.any { it.displayName == "Carol Carter" } }
        val (bob, carol) = listOf("Bob Brown", "Carol Carter").map { name -> state.paginatedUsersState.items.first { it.displayName == name } }
        viewModel.setEvent(Event.ClickNewGroupChatItem)
        // Dave is clicked twice, which toggles him out again, so only Bob and Carol remain, in
        // click order.
        viewModel.setEvent(Event.ClickSearchItem(bob))
        viewModel.setEvent(Event.ClickSearchItem(dave))
        viewModel.setEvent(Event.ClickSearchItem(carol))
        viewModel.setEvent(Event.ClickSearchItem(dave))
        viewModel.setEvent(Event.EnterGroupName("Book  club"))
        // The doubled space in the name is stored as one.
        state = viewModel.await { groupName == "Book club" }
        assertEquals(NewChatType.GROUP, state.newChatType)
        assertEquals(listOf(bob, carol), state.selectedUserInfoList)
        assertTrue(state.isCreateGroupButtonEnabled)

        viewModel.setEvent(Event.ClickCreateGroupChatButton)
        val navigation = viewModel.nextEffect() as Effect.Navigation.NavigateToConversation
        assertEquals(listOf("Book club", "Group"), listOf(navigation.conversationTitle, navigation.conversationType))
        // The group is read back from the server, and the stub adds the creator to the members,
        // which is why Alice is among them.
        val created = BraroVan.fetchConversations().single { it.conversationGuid == navigation.conversationGuid }
        assertEquals("Book club", created.conversationTitle)
        assertEquals("Group", created.conversationType)
        assertEquals(setOf(ChatStub.ALICE, ChatStub.BOB, ChatStub.CAROL), created.memberUserIds.toSet())

        // Back leaves group mode first, then the screen.
        viewModel.setEvent(Event.ClickBackButton)
        // The first back leaves group mode and clears the selection and the name; only the second
        // emits Back.
        state = viewModel.await { newChatType == NewChatType.USER }
        assertTrue(state.selectedUserInfoList.isEmpty() && state.groupName.isEmpty())
        viewModel.setEvent(Event.ClickBackButton)
        assertEquals(Effect.Navigation.Back, viewModel.nextEffect())
    }
}
