/*
 * Shows the conversation menu for one chat: it sends the view model an Init event with the chat
 * info, draws the view model's state inside a layout that can show and dismiss errors, and turns
 * its navigation effects into back-stack pops or screen navigation.
 */
package feature.conversation.presentation.conversationmenu.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController
import core.presentation.baseviewmodel.PinqponqStateLayout
import core.presentation.baseviewmodel.SIDE_EFFECTS_KEY
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import org.koin.compose.viewmodel.koinViewModel
import brarovan.core.util.CustomLaunchedEffect
import brarovan.core.util.navigateSingle
import shared.presentation.model.chatinfo.ChatInfo

@Composable
fun ConversationMenuScreen(
    chatInfo: ChatInfo,
    navController: NavController,
    viewModel: ConversationMenuViewModel = koinViewModel(),
) {
    val state = viewModel.getState()
    CustomLaunchedEffect(key = Unit) {
        viewModel.setEvent(ConversationMenuContract.Event.Init(chatInfo))
    }
    // The constant key means recomposition never restarts this collector, and collect suspends for
    // as long as the screen stays in composition.
    LaunchedEffect(key1 = SIDE_EFFECTS_KEY) {
        viewModel.effect
            .onEach { effect ->
                when (effect) {

                    // Navigation side-effects
                    is ConversationMenuContract.Effect.Navigation.Back -> {
                        navController.popBackStack()
                    }

                    is ConversationMenuContract.Effect.Navigation.NavigateToConversationMenuOption -> {
                        navController.navigateSingle(effect.screen)
                    }
                }
            }.collect()
    }
    PinqponqStateLayout(
        state = state,
        onCloseError = viewModel::hideError,
    ) {
        // The content never calls the view model directly; every user action comes back to it as
        // an event.
        ConversationMenuScreenContent(
            state = state,
            setEvent = { event -> viewModel.setEvent(event) },
        )
    }
}
