/*
 * Builds the conversation list screen: it sends an initial event carrying the theme's chat
 * visibility, turns navigation effects from the view model into screen changes, and renders the
 * content inside a state layout that can hide errors. User events from the content go straight
 * back to the view model, whose state drives both the layout and the content.
 */
package feature.conversationlist.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController
import core.presentation.baseviewmodel.PinqponqStateLayout
import core.presentation.baseviewmodel.SIDE_EFFECTS_KEY
import core.presentation.theme.LocalBraroVanTheme
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.json.Json
import org.koin.compose.viewmodel.koinViewModel
import brarovan.core.navigation.PinqponqScreen
import brarovan.core.util.CustomLaunchedEffect
import brarovan.core.util.navigateSingle
import shared.presentation.model.chatinfo.ChatInfo

@Composable
fun ConversationListScreen(
    navController: NavController,
    viewModel: ConversationListViewModel = koinViewModel()
) {
    val state = viewModel.getState()
    val chatVisibility = LocalBraroVanTheme.current.visibility

    CustomLaunchedEffect(Unit) {
        viewModel.setEvent(ConversationListContract.Event.Init(chatVisibility))
    }

    // The constant key keeps one collector running for as long as the screen stays in composition,
    // so recomposition doesn't restart it.
    LaunchedEffect(SIDE_EFFECTS_KEY) {
        viewModel.effect.onEach { effect ->
            when (effect) {
                is ConversationListContract.Effect.Navigation.NavigateToConversationScreen -> {
                    // The chat info is encoded as a JSON string because the chat screen route is
                    // built from a string.
                    val chatInfoJson = Json.encodeToString(ChatInfo.serializer(), effect.chatInfo)
                    navController.navigateSingle(PinqponqScreen.ChatScreen(chatInfoJson))
                }
                is ConversationListContract.Effect.Navigation.NavigateToStartNewChatScreen -> {
                    navController.navigateSingle(PinqponqScreen.StarNewChatScreen)
                }
            }
        }.collect()
    }

    PinqponqStateLayout(
        state = state,
        onCloseError = viewModel::hideError
    ) {
        ConversationListScreenContent(
            state = state,
            onEventSent = { event -> viewModel.setEvent(event) }
        )
    }
}
