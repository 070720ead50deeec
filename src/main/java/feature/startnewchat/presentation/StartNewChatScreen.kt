/*
 * Hosts the start-new-chat screen: it reads the view model's state, sends an initial Init event
 * and turns the view model's one-off effects into navigation. Effects arrive on a flow that is
 * collected for as long as the screen stays composed. Each navigation effect either pops the back
 * stack or opens a chat route carrying a JSON-encoded ChatInfo. The content renders inside the
 * shared state layout, and user actions go back to the view model as events through setEvent.
 */
package feature.startnewchat.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController
import org.koin.compose.viewmodel.koinViewModel
import core.presentation.baseviewmodel.PinqponqStateLayout
import core.presentation.baseviewmodel.SIDE_EFFECTS_KEY
import feature.startnewchat.presentation.component.StartNewChatScreenContent
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import brarovan.core.navigation.PinqponqScreen
import brarovan.core.util.CustomLaunchedEffect
import brarovan.core.util.navigateSingle
import shared.presentation.model.chatinfo.ChatInfo
import shared.presentation.model.chatinfo.ConversationType

@Composable
fun StartNewChatScreen(
    navController: NavController,
    viewModel: StartNewChatViewModel = koinViewModel()
) {

    val state = viewModel.getState()

    CustomLaunchedEffect(Unit) {
        viewModel.setEvent(StartNewChatContract.Event.Init)
    }

    // The constant key starts the collector once, so recomposition does not restart it, and it is
    // cancelled when the screen leaves composition.
    LaunchedEffect(SIDE_EFFECTS_KEY) {
        viewModel.effect.onEach { effect ->
            when (effect) {
                is StartNewChatContract.Effect.Navigation.Back -> {
                    navController.popBackStack()
                }

                is StartNewChatContract.Effect.Navigation.NavigateToNewChat -> {
                    // A new one-on-one chat has no conversation yet, so conversationGuid stays
                    // null and the contact's userId identifies who to chat with.
                    val selectedContact = effect.userInfo.let {
                        ChatInfo(
                            chatId = null,
                            otherUserId = it.userId,
                            image = it.profilePictureUrl,
                            name = it.displayName,
                            conversationType = ConversationType.ONE_ON_ONE
                        )
                    }
                    // The route carries ChatInfo only as a string encoded with the default Json
                    // instance.
                    navController.navigateSingle(
                        PinqponqScreen.ChatScreen(
                            Json.encodeToString(selectedContact)
                        )
                    )
                }

                is StartNewChatContract.Effect.Navigation.NavigateToConversation -> {
                    // A group conversation is identified by its guid alone, so the contact and
                    // picture fields are left null.
                    val chatInfo = ChatInfo(
                        chatId = effect.conversationGuid,
                        otherUserId = null,
                        image = null,
                        name = effect.conversationTitle,
                        conversationType = ConversationType.GROUP
                    )

                    navController.navigateSingle(
                        PinqponqScreen.ChatScreen(Json.encodeToString(chatInfo))
                    )
                }
            }
        }.collect()
    }

    // Errors that the layout shows are cleared through hideError when the user dismisses them.
    PinqponqStateLayout(
        state = state,
        onCloseError = viewModel::hideError
    ) {
        StartNewChatScreenContent(
            state = state,
            onEventSent = viewModel::setEvent
        )
    }
}
