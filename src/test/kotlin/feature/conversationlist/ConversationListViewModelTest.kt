/*
 * Tests of the conversation list view model, taken from the library's Koin modules: the server's
 * conversations mapped into rows, then the select, report, mute and unmute flows and navigation.
 */
package feature.conversationlist

import core.BraroVan
import core.BraroVanConfig
import core.data.di.pinqponqInitKoin
import core.presentation.theme.BraroVanVisibility
import feature.conversationlist.presentation.ConversationListContract.Effect
import feature.conversationlist.presentation.ConversationListContract.Event
import feature.conversationlist.presentation.ConversationListContract.State
import feature.conversationlist.presentation.ConversationListViewModel
import feature.conversationlist.presentation.model.UserAction
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import shared.presentation.model.MuteDuration
import shared.presentation.model.ReportCause
import shared.presentation.model.chatinfo.ConversationType
import testsupport.ChatStub

class ConversationListViewModelTest {

    /**
     * Waits at most ten seconds for an emitted state whose uiState meets the condition and returns
     * that uiState, so a state that never comes fails the test instead of hanging it.
     */
    private suspend fun ConversationListViewModel.await(condition: State.() -> Boolean): State =
        withTimeout(10_000) { stateFlow.first { it.uiState.condition() }.uiState }

    @Test
    fun rowsFromTheServerAndTheirFlows() = runBlocking {
        // The stub server starts first, which sets chat.server.url, so the library is initialised
        // against it; the Koin modules must be loaded before the view model is resolved from that
        // Koin below.
        ChatStub.start()
        BraroVan.init(BraroVanConfig.Builder().setToken("alice-token").build())
        BraroVan.pinqponqIsolatedKoin.koin.loadModules(pinqponqInitKoin)
        // The private chat is made without a title, so the stub server names it after the other
        // member when Alice asks.
        BraroVan.createChat(listOf(ChatStub.BOB), conversationType = "Private")
        val group = BraroVan.createChat(listOf(ChatStub.BOB, ChatStub.CAROL), "Team", "Group")
        BraroVan.sendChatMessage(group.conversationGuid, "text", "hi all")

        val viewModel = BraroVan.pinqponqIsolatedKoin.koin.get<ConversationListViewModel>()
        viewModel.setEvent(Event.Init(BraroVanVisibility(isLogoVisible = false)))
        var state = viewModel.await { conversationList.size == 2 }
        assertFalse(state.isLogoVisible)
        // The group row comes first because the stub orders by newest last-message id, else by
        // conversation id, and the group's message was created after both conversations.
        val (groupRow, privateRow) = state.conversationList
        assertEquals(listOf("Team", "hi all", "GROUP"), listOf(groupRow.name, groupRow.latestMessage, groupRow.conversationType.name))
        // The message was sent moments ago, so its time shows as today's HH:mm clock time.
        assertTrue(groupRow.timeAgo.matches(Regex("\\d\\d:\\d\\d")))
        assertEquals(listOf("Bob Brown", "", "ONE_ON_ONE"), listOf(privateRow.name, privateRow.latestMessage, privateRow.conversationType.name))

        // A tap outside selection mode opens the chat; the header button opens a new chat.
        viewModel.setEvent(Event.ClickConversationListItem(groupRow))
        // The cast fails the test if the tap's first effect is any other navigation.
        val chatInfo = (withTimeout(10_000) { viewModel.effect.first() } as Effect.Navigation.NavigateToConversationScreen).chatInfo
        assertEquals(listOf(group.conversationGuid, "Team"), listOf(chatInfo.chatId, chatInfo.name))
        assertEquals(ConversationType.GROUP, chatInfo.conversationType)

        // Selecting the one-on-one row: its three-dots action leads through report to the feedback dialog.
        viewModel.setEvent(Event.LongClickConversationListItem(privateRow))
        state = viewModel.await { selectedConversation?.id == privateRow.id }
        // A long click enters selection mode, which turns on the extra header icons.
        assertTrue(state.isExtraIconsVisible)
        viewModel.setEvent(Event.ClickHeaderThreeDotsButton)
        viewModel.await { userActionDialogUiState.isVisible }
        viewModel.setEvent(Event.UserActionsDialog.ClickOption(UserAction.REPORT))
        // The chosen option stays recorded as the selected user action while the report dialog
        // offers every ReportCause.
        state = viewModel.await { reportDialogUiState.isVisible && userActionDialogUiState.selectedUserAction == UserAction.REPORT }
        assertEquals(ReportCause.entries, state.reportDialogUiState.reportCauses)
        viewModel.setEvent(Event.ReportDialog.ClickCause(ReportCause.FAKE))
        // Picking a cause swaps the report dialog for the feedback dialog and keeps the cause as
        // selected.
        state = viewModel.await { isReportFeedbackDialogVisible }
        assertFalse(state.reportDialogUiState.isVisible)
        assertEquals(ReportCause.FAKE, state.reportDialogUiState.selectedReportCause)
        viewModel.setEvent(Event.ReportFeedbackDialog.ClickGotItButton)
        viewModel.await { !isReportFeedbackDialogVisible }

        // Mute: the selected row gets the muted icon and leaves selection mode.
        viewModel.setEvent(Event.ClickHeaderMuteButton)
        state = viewModel.await { muteDialogUiState.isVisible }
        assertEquals(MuteDuration.entries, state.muteDialogUiState.muteDurations)
        viewModel.setEvent(Event.MuteDialog.ClickDuration(MuteDuration.ONE_DAY))
        state = viewModel.await { !muteDialogUiState.isVisible && !isSelectionMode }
        // Rows keep the server order, group then private, so only the second row, the selected
        // private chat, is muted.
        assertEquals(listOf(false, true), state.conversationList.map { it.isMutedIconVisible })
        assertEquals(MuteDuration.ONE_DAY, state.muteDialogUiState.selectedMuteDuration)

        // Unmute: a muted selected row asks for confirmation instead of durations.
        viewModel.setEvent(Event.LongClickConversationListItem(state.conversationList[1]))
        viewModel.await { isSelectionMode }
        viewModel.setEvent(Event.ClickHeaderMuteButton)
        // With a muted row selected, the same mute button opens the unmute confirmation instead of
        // the durations dialog.
        state = viewModel.await { isUnmuteConversationDialogVisible }
        assertFalse(state.muteDialogUiState.isVisible)
        viewModel.setEvent(Event.UnmuteConversationDialog.ClickUnmuteButton)
        state = viewModel.await { !isUnmuteConversationDialogVisible }
        // Unmuting removes the icon and ends selection, so no row is muted or selected.
        assertTrue(state.conversationList.none { it.isMutedIconVisible || it.isSelected })

        viewModel.setEvent(Event.ClickHeaderRightIconButton)
        // The effect is compared by equality, as a value that takes no arguments.
        assertEquals(Effect.Navigation.NavigateToStartNewChatScreen, withTimeout(10_000) { viewModel.effect.first() })
    }
}
