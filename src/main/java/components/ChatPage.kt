/*
 * Hosts the chat section: a full-screen themed surface that holds a navigation graph of four
 * screens keyed by serializable route types. The graph starts on the conversation list. Screens
 * that need a chat receive it as a JSON string inside the route and decode it back into ChatInfo
 * before composing. Every screen gets the same NavController so it can navigate to the others.
 * When the graph is composed, a crossfading image loader is installed as Coil's singleton.
 */
package components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import coil3.ImageLoader
import coil3.PlatformContext
import coil3.compose.setSingletonImageLoaderFactory
import coil3.request.crossfade
import core.BraroVan
import core.data.di.pinqponqInitKoin
import core.presentation.theme.AppTheme
import core.presentation.theme.LocalBraroVanTheme
import feature.conversation.presentation.ConversationScreen
import feature.conversation.presentation.conversationmenu.presentation.ConversationMenuScreen
import feature.conversationlist.presentation.ConversationListScreen
import feature.startnewchat.presentation.StartNewChatScreen
import kotlinx.serialization.json.Json
import org.koin.compose.KoinContext
import brarovan.core.navigation.PinqponqScreen
import shared.presentation.model.chatinfo.ChatInfo

@Composable
private fun ChatPageNavHost() {
    // Image requests in any screen then use the loader built by newImageLoader instead of Coil's
    // default.
    setSingletonImageLoaderFactory { context -> newImageLoader(context) }

    // rememberNavController keeps one controller across recompositions, so the back stack is not
    // lost.
    val navController = rememberNavController()
    NavHost(
        navController = navController,
        startDestination = PinqponqScreen.ChatListScreen,
    ) {
        composable<PinqponqScreen.ChatListScreen> {

            ConversationListScreen(
                navController = navController,
            )
        }


        // toRoute rebuilds the typed route from the entry's arguments. The chat travels as a
        // string, and decodeFromString throws on text it cannot parse, so callers must encode
        // ChatInfo with the matching serializer.
        composable<PinqponqScreen.ChatScreen> { backStackEntry ->
            val route = backStackEntry.toRoute<PinqponqScreen.ChatScreen>()
            val chatInfoJson = route.chatInfo
            val chatInfo: ChatInfo = Json.decodeFromString(chatInfoJson)
            ConversationScreen(
                navController = navController,
                chatInfo = chatInfo,
            )
        }

        // The menu receives its chat as JSON in the route and decodes it the same way before
        // composing.
        composable<PinqponqScreen.ConversationMenuScreen>{ backStackEntry->
            val route = backStackEntry.toRoute<PinqponqScreen.ConversationMenuScreen>()
            val chatInfoJson = route.chatInfo
            val chatInfo: ChatInfo = Json.decodeFromString(chatInfoJson)
            ConversationMenuScreen(
                chatInfo = chatInfo,
                navController = navController
            )
        }

        composable<PinqponqScreen.StarNewChatScreen> {
            StartNewChatScreen(
                navController = navController,
            )
        }
    }
}

/**
 * Sets up what ChatPageContent needs, as DirectChatPage does: the init modules in the isolated
 * Koin (once per composition), the theme and a Koin context for the screens' view models.
 */
@Composable
fun ChatPage() {
    remember { BraroVan.pinqponqIsolatedKoin.koin.loadModules(pinqponqInitKoin) }
    AppTheme {
        KoinContext(koin = BraroVan.pinqponqIsolatedKoin.koin) {
            ChatPageContent()
        }
    }
}

@Composable
fun ChatPageContent() {
    // Filling the screen with the theme background means destinations that draw less than the full
    // area still show the themed color behind them.
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = LocalBraroVanTheme.current.colors.background,
    ) {
        ChatPageNavHost()
    }
}

/**
 * crossfade(true) makes each loaded image fade in instead of appearing at once.
 */
private fun newImageLoader(context: PlatformContext): ImageLoader {
    return ImageLoader.Builder(context)
        .crossfade(true)
        .build()
}
