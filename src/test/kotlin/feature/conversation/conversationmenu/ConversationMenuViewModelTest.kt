/*
 * Tests of the conversation menu view model, taken from the library's Koin modules: the options
 * and header it gives each conversation type, and its dialog flows.
 */
package feature.conversation.conversationmenu

import core.BraroVan
import core.data.di.pinqponqInitKoin
import feature.conversation.presentation.conversationmenu.presentation.ConversationMenuContract.Event
import feature.conversation.presentation.conversationmenu.presentation.ConversationMenuContract.State
import feature.conversation.presentation.conversationmenu.presentation.ConversationMenuViewModel
import feature.conversation.presentation.conversationmenu.presentation.model.ConversationOption.*
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import shared.presentation.model.MuteDuration
import shared.presentation.model.ReportCause
import shared.presentation.model.chatinfo.ChatInfo
import shared.presentation.model.chatinfo.ConversationType

/**
 * Each test takes its view models from the library's Koin, so the menu runs with the same bindings
 * the library uses. The events go in through setEvent and the results are read back from the state
 * flow.
 */
class ConversationMenuViewModelTest {

    /**
     * Loads the library's modules into BraroVan's isolated Koin. JUnit makes a new instance for
     * each test method, so this runs once per test.
     */
    private val koin = BraroVan.pinqponqIsolatedKoin.koin.apply { loadModules(pinqponqInitKoin) }

    /**
     * Suspends until the state flow emits a uiState that meets the condition, then returns that
     * state. If no such state comes within 10 seconds, withTimeout throws and the test fails.
     */
    private suspend fun ConversationMenuViewModel.await(condition: State.() -> Boolean): State =
        withTimeout(10_000) { stateFlow.first { it.uiState.condition() }.uiState }

    /**
     * Gets a view model and starts it on conversation "c1", named "Team", with picture "pic.png".
     * It then waits until the options list is filled, which marks the Init event as handled.
     */
    private suspend fun menuFor(type: ConversationType): Pair<ConversationMenuViewModel, State> {
        val viewModel = koin.get<ConversationMenuViewModel>()
        viewModel.setEvent(Event.Init(ChatInfo("c1", null, "pic.png", "Team", type)))
        return viewModel to viewModel.await { conversationOptions.isNotEmpty() }
    }

    // The conversation info the menu is given says the user owns it, unmuted and unblocked.
    @Test
    fun optionsAndHeaderPerConversationType() = runBlocking {
        val (_, oneOnOne) = menuFor(ConversationType.ONE_ON_ONE)
        // assertEquals on lists compares order too, so this checks the exact order the menu shows.
        assertEquals(listOf(MUTE, REPORT, BLOCK), oneOnOne.conversationOptions)
        // The header fields echo the name and picture that menuFor puts into ChatInfo.
        assertEquals(listOf("Team", "pic.png"), listOf(oneOnOne.conversationName, oneOnOne.conversationImage))
        assertTrue(oneOnOne.isConversationAdditionalInfoVisible && oneOnOne.conversationAdditionalInfo.isNotEmpty())
        // Both dialogs offer every enum entry, in declaration order.
        assertEquals(MuteDuration.entries, oneOnOne.muteDialogUiState.muteDurations)
        assertEquals(ReportCause.entries, oneOnOne.reportDialogUiState.reportCauses)

        // The user owns this group, so the list holds SETTINGS and leaving the group is open.
        val (_, group) = menuFor(ConversationType.GROUP)
        assertEquals(listOf(MEMBERS, MUTE, LEAVE_GROUP, SETTINGS), group.conversationOptions)
        // Only the group hides the extra info line; one-on-one and community show it.
        assertFalse(group.isConversationAdditionalInfoVisible)

        val (_, community) = menuFor(ConversationType.COMMUNITY)
        assertEquals(listOf(MEMBERS, DESCRIPTION, COPY_INVITE_LINK, MUTE, SETTINGS, LEAVE_COMMUNITY), community.conversationOptions)
        assertTrue(community.isConversationAdditionalInfoVisible)
    }

    /**
     * The explicit Unit type matters here. Without it, runBlocking would return the State from the
     * last await, and JUnit 4 rejects a test method that is not void.
     */
    @Test
    fun dialogFlows(): Unit = runBlocking {
        // One view model runs through every flow, so each step starts from the state the step
        // before left. For example, the mute check expects BLOCK only because the unblock step ran
        // first.
        val (viewModel, _) = menuFor(ConversationType.ONE_ON_ONE)
        // Block and unblock swap the option in place.
        viewModel.setEvent(Event.ClickConversationMenuOptionItem(BLOCK))
        // Each click waits for its dialog to show, so the next event reaches an open dialog.
        viewModel.await { isBlockUserDialogVisible }
        viewModel.setEvent(Event.BlockDialog.ClickBlockButton)
        // The option stays at index 2 and only changes from BLOCK to UNBLOCK; MUTE and REPORT keep
        // their places.
        viewModel.await { !isBlockUserDialogVisible && conversationOptions == listOf(MUTE, REPORT, UNBLOCK) }
        viewModel.setEvent(Event.ClickConversationMenuOptionItem(UNBLOCK))
        viewModel.await { isUnblockUserDialogVisible }
        viewModel.setEvent(Event.UnblockDialog.ClickUnblockButton)
        viewModel.await { !isUnblockUserDialogVisible && conversationOptions == listOf(MUTE, REPORT, BLOCK) }

        // Mute with a duration, then unmute.
        viewModel.setEvent(Event.ClickConversationMenuOptionItem(MUTE))
        viewModel.await { muteDialogUiState.isVisible }
        // Picking a duration both mutes and closes the dialog, so no separate confirm event is
        // sent.
        viewModel.setEvent(Event.MuteDialog.ClickOption(MuteDuration.ONE_WEEK))
        viewModel.await {
            // The chosen duration stays in the dialog state after the dialog closes, and MUTE at
            // index 0 becomes UNMUTE.
            !muteDialogUiState.isVisible && muteDialogUiState.selectedMuteDuration == MuteDuration.ONE_WEEK &&
                conversationOptions == listOf(UNMUTE, REPORT, BLOCK)
        }
        viewModel.setEvent(Event.ClickConversationMenuOptionItem(UNMUTE))
        viewModel.await { isUnmuteConversationDialogVisible }
        viewModel.setEvent(Event.UnmuteConversationDialog.ClickUnmuteButton)
        viewModel.await { !isUnmuteConversationDialogVisible && conversationOptions == listOf(MUTE, REPORT, BLOCK) }

        // Report hands over from the causes dialog to the feedback dialog.
        viewModel.setEvent(Event.ClickConversationMenuOptionItem(REPORT))
        viewModel.await { reportDialogUiState.isVisible }
        viewModel.setEvent(Event.ReportDialog.ClickOption(ReportCause.PROFANITY))
        // The state is kept in a var so the ownership check below can reuse it.
        var state = viewModel.await { isReportFeedbackDialogVisible }
        assertFalse(state.reportDialogUiState.isVisible)
        // The picked cause stays in the state after the causes dialog closes.
        assertEquals(ReportCause.PROFANITY, state.reportDialogUiState.selectedReportCause)
        viewModel.setEvent(Event.ReportFeedbackDialog.ClickGotItButton)
        viewModel.await { !isReportFeedbackDialogVisible }

        // An owner leaving a group is told to hand over ownership first.
        val (groupMenu, _) = menuFor(ConversationType.GROUP)
        groupMenu.setEvent(Event.ClickConversationMenuOptionItem(LEAVE_GROUP))
        // This is a group the user owns, so choosing leave opens the ownership dialog, not the
        // leave dialog.
        state = groupMenu.await { isOwnershipTransferRequiredDialogVisible }
        assertFalse(state.isLeaveGroupDialogVisible)
        groupMenu.setEvent(Event.OwnershipDialog.ClickGotItButton)
        groupMenu.await { !isOwnershipTransferRequiredDialogVisible }
    }
}
