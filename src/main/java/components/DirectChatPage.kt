/*
 * Shows a one-to-one chat as a self-contained composable that brings its own isolated Koin
 * instance, theme, image loader and navigation graph. The caller's user ID, name and image become
 * a ChatInfo, which is serialized to JSON and passed as the start route. Both routes decode that
 * JSON back into ChatInfo before rendering their screen. Callbacks and the optional message
 * renderer are forwarded to the screens inside.
 */
package components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import coil3.ImageLoader
import coil3.compose.setSingletonImageLoaderFactory
import coil3.request.crossfade
import core.BraroVan
import core.PinqponqMessage
import core.data.di.pinqponqInitKoin
import core.presentation.theme.AppTheme
import core.presentation.theme.pinqponqBackgroundColor
import feature.conversation.presentation.ConversationScreen
import feature.conversation.presentation.conversationmenu.presentation.ConversationMenuScreen
import kotlinx.serialization.json.Json
import org.koin.compose.KoinContext
import brarovan.core.navigation.PinqponqScreen
import shared.presentation.model.chatinfo.ChatInfo
import shared.presentation.model.chatinfo.ConversationType
import core.LocalPinqponqCustomMessageContent

/**
 * Composable for a single one-to-one chat screen.
 *
 * @param otherUserId ID of the other user.
 * @param conversationName Name to display in the chat header.
 * @param conversationImage Image to display in the chat header.
 * @param onBack Callback invoked on back navigation.
 * @param onConversationReady Callback invoked with the conversation ID when the conversation is ready.
 * @param customMessageContent Optional composable to customize the rendering of individual messages.
 */
@Composable
fun DirectChatPage(
    otherUserId: String,
    conversationName: String,
    conversationImage: String? = null,
    onBack: () -> Unit = {},
    onConversationReady: (conversationId: String) -> Unit = {},
    customMessageContent: (@Composable (message: PinqponqMessage, defaultMessageRender: @Composable () -> Unit) -> Unit)? = null,
) {
    // Load the init modules into the isolated Koin only once per composition.
    remember {
        // This runs during composition, before KoinContext below hands the isolated Koin to the
        // child screens, so the init modules are already loaded when those screens compose.
        BraroVan.pinqponqIsolatedKoin.koin.loadModules(pinqponqInitKoin)
    }
    // The first field is left null. Everything else comes from the parameters, and the
    // conversation type is always ONE_ON_ONE for this page.
    val initialChatInfo = ChatInfo(
        null,
        otherUserId,
        conversationImage,
        conversationName,
        ConversationType.ONE_ON_ONE,
    )
    AppTheme {
        // Composables below resolve dependencies from the isolated Koin instance, not from any
        // application-wide Koin.
        KoinContext(koin = BraroVan.pinqponqIsolatedKoin.koin) {
            // Nested message rendering can read the renderer from this composition local without
            // passing it as a parameter. It is null when the caller gives none.
            CompositionLocalProvider(
                LocalPinqponqCustomMessageContent provides customMessageContent
            ) {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = pinqponqBackgroundColor,
                ) {
                    // Sets the Coil singleton image loader with crossfade enabled for images
                    // loaded in this tree.
                    setSingletonImageLoaderFactory { context ->
                        ImageLoader.Builder(context)
                            .crossfade(true)
                            .build()
                    }

                    val navController = rememberNavController()

                    // The keys rebuild the graph when the controller or either callback changes.
                    // Without them, the screens would keep calling the callbacks captured in the
                    // first composition.
                    val singleChatNavHost: NavGraphBuilder.() -> Unit = remember(navController, onBack, onConversationReady) {
                        {
                            composable<PinqponqScreen.ChatScreen> { backStackEntry ->
                                val screen = backStackEntry.toRoute<PinqponqScreen.ChatScreen>()
                                // The route stores ChatInfo as a JSON string. The same serializer
                                // that encodes it for the start destination turns it back into an
                                // object here.
                                val chatInfo = Json.decodeFromString(ChatInfo.serializer(), screen.chatInfo)
                                ConversationScreen(
                                    navController = navController,
                                    chatInfo = chatInfo,
                                    onBack = onBack,
                                    onConversationReady = onConversationReady,
                                )
                            }
                            // Registering this route lets navigation to
                            // PinqponqScreen.ConversationMenuScreen resolve within this
                            // single-chat graph. Its ChatInfo arrives as JSON in the same way.
                            composable<PinqponqScreen.ConversationMenuScreen> { backStackEntry ->
                                val screen = backStackEntry.toRoute<PinqponqScreen.ConversationMenuScreen>()
                                val chatInfo = Json.decodeFromString(ChatInfo.serializer(), screen.chatInfo)
                                ConversationMenuScreen(
                                    navController = navController,
                                    chatInfo = chatInfo,
                                )
                            }
                        }
                    }

                    // The first screen shown is always the chat, carrying initialChatInfo encoded
                    // as JSON.
                    NavHost(
                        navController = navController,
                        startDestination = PinqponqScreen.ChatScreen(
                            chatInfo = Json.encodeToString(ChatInfo.serializer(), initialChatInfo),
                        ),
                        builder = singleChatNavHost,
                    )
                }
            }
        }
    }
}
