/*
 * Runs the conversation screen by connecting the view model to the camera, three file pickers, the
 * navigation controller and the screen lifecycle. User actions go to the view model as events
 * through setEvent. The view model sends back one-shot effects, which are collected below; some of
 * them open the camera or a picker. Each result comes back to the view model as a MediaPickResult
 * event, so media always makes a round trip: effect out, event back. The same state object drives
 * both the state layout and the content.
 */
package feature.conversation.presentation

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.navigation.NavController

import com.mohamedrejeb.calf.core.LocalPlatformContext
import com.mohamedrejeb.calf.io.getName
import com.mohamedrejeb.calf.io.readByteArray
import com.mohamedrejeb.calf.picker.FilePickerFileType
import com.mohamedrejeb.calf.picker.FilePickerSelectionMode
import com.mohamedrejeb.calf.picker.rememberFilePickerLauncher

import core.media.camera.rememberCameraManager
import core.presentation.baseviewmodel.PinqponqStateLayout
import core.presentation.baseviewmodel.SIDE_EFFECTS_KEY
import core.presentation.theme.LocalBraroVanTheme

import feature.conversation.presentation.ConversationContract.Effect
import feature.conversation.presentation.ConversationContract.Event
import feature.conversation.presentation.model.inputfield.FileData
import feature.conversation.presentation.model.inputfield.MediaPickResultEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

import org.koin.compose.viewmodel.koinViewModel

import brarovan.core.navigation.PinqponqScreen
import brarovan.core.util.CustomLaunchedEffect
import brarovan.core.util.EMPTY
import brarovan.core.util.navigateSingle

import shared.presentation.model.chatinfo.ChatInfo

/**
 * Calls onBack only when the NavController has nothing left to pop. Calls onConversationReady with
 * the id carried by the ConversationReady effect.
 */
@Composable
internal fun ConversationScreen(
    navController: NavController,
    viewModel: ConversationViewModel = koinViewModel(),
    chatInfo: ChatInfo,
    onBack: () -> Unit = {},
    onConversationReady: (String) -> Unit = {},
) {
    val state = viewModel.getState()
    val scope = rememberCoroutineScope()
    val context = LocalPlatformContext.current
    val chatVisibility = LocalBraroVanTheme.current.visibility
    val listState = rememberLazyListState()

    // The callback may get a null image. A null still sends OnCameraResult, with an empty name and
    // a zero-length byte array, instead of being dropped. Byte and name extraction run on
    // Dispatchers.Default.
    val cameraManager = rememberCameraManager {
        scope.launch {
            val imageByteArray = withContext(Dispatchers.Default) { it?.toByteArray() }
            val imageName = withContext(Dispatchers.Default) { it?.fileName }

            viewModel.setEvent(
                Event.MediaPickResult(
                    MediaPickResultEvent.OnCameraResult(
                        file = FileData(imageName ?: String.EMPTY, imageByteArray ?: ByteArray(0))
                    )
                )
            )
        }
    }

    // Accepts up to 10 images. A file whose name cannot be resolved is skipped. For example,
    // picking 3 images where one has no name sends a list of 2.
    val galleryPickerLauncher = rememberFilePickerLauncher(
        type = FilePickerFileType.Image,
        selectionMode = FilePickerSelectionMode.Multiple(maxCount = 10),
        onResult = { files ->
            scope.launch {
                val galleryPickerFileDataList = files.mapNotNull { file ->
                    file.getName(context)?.let {
                        FileData(
                            fileName = it,
                            fileBytes = file.readByteArray(context)
                        )
                    }
                }

                // An empty list sends nothing, so a cancelled pick or a pick where every name
                // failed produces no event.
                if (galleryPickerFileDataList.isNotEmpty()) {
                    viewModel.setEvent(
                        Event.MediaPickResult(
                            MediaPickResultEvent.OnGalleryPickerResult(
                                galleryPickerFileDataList
                            )
                        )
                    )
                }
            }
        }
    )

    // Multiple selection is allowed, but only the first file is used. A missing name becomes an
    // empty string instead of dropping the file, which differs from the gallery and document
    // pickers.
    val audioPickerLauncher = rememberFilePickerLauncher(
        type = FilePickerFileType.Audio,
        selectionMode = FilePickerSelectionMode.Multiple(maxCount = 10),
        onResult = { files ->
            scope.launch {
                // An empty result ends the coroutine without sending an event.
                val file = files.firstOrNull() ?: return@launch

                val audioPickerFileData = FileData(
                    fileName = file.getName(context) ?: String.EMPTY,
                    fileBytes = file.readByteArray(context)
                )

                viewModel.setEvent(
                    Event.MediaPickResult(
                        MediaPickResultEvent.OnAudioPickerResult(
                            audioPickerFileData
                        )
                    )
                )
            }
        }
    )

    // Follows the same rules as the gallery picker: at most 10 files, unnamed files are skipped,
    // and nothing is sent when no named file remains.
    val documentPickerLauncher = rememberFilePickerLauncher(
        type = FilePickerFileType.Document,
        selectionMode = FilePickerSelectionMode.Multiple(maxCount = 10),
        onResult = { files ->
            scope.launch {
                val documentPickerFileDataList = files.mapNotNull { file ->
                    file.getName(context)?.let {
                        FileData(
                            fileName = it,
                            fileBytes = file.readByteArray(context)
                        )
                    }
                }

                if (documentPickerFileDataList.isNotEmpty()) {
                    viewModel.setEvent(
                        Event.MediaPickResult(
                            MediaPickResultEvent.OnDocumentPickerResult(
                                documentPickerFileDataList
                            )
                        )
                    )
                }
            }
        }
    )

    // Sends Init with the chat info and the visibility taken from the theme during composition.
    // The Unit key does not change when chatInfo changes.
    CustomLaunchedEffect(Unit) {
        viewModel.setEvent(Event.Init(chatInfo, chatVisibility))
    }

    // Every ON_RESUME sends OnResume, and the matching pause or leaving composition sends OnPause.
    // Because of this, the view model sees balanced pairs across repeated background and
    // foreground cycles.
    LifecycleResumeEffect(Unit) {
        viewModel.setEvent(Event.OnResume)

        onPauseOrDispose {
            viewModel.setEvent(Event.OnPause)
        }
    }

    // The constant key starts this collector once while the screen stays in composition. It is
    // cancelled when the screen leaves, so effects sent after that point are not handled here.
    LaunchedEffect(key1 = SIDE_EFFECTS_KEY) {
        viewModel
            .effect
            .onEach { effect ->
                when (effect) {
                    is Effect.Navigation.Back -> {
                        // popBackStack returns false when there is no entry to pop. In that case
                        // the host handles the back action through onBack.
                        if (!navController.popBackStack()) {
                            onBack()
                        }
                    }

                    is Effect.LaunchCamera -> {
                        cameraManager.launch()
                    }

                    is Effect.LaunchGalleryPicker -> {
                        galleryPickerLauncher.launch()
                    }

                    is Effect.LaunchAudioPicker -> {
                        audioPickerLauncher.launch()
                    }

                    is Effect.LaunchDocumentPicker -> {
                        documentPickerLauncher.launch()
                    }

                    is Effect.ScrollToListEnd -> {
                        listState.scrollToItem(0)
                    }

                    is Effect.ConversationReady -> {
                        onConversationReady(effect.conversationId)
                    }

                    is Effect.Navigation.NavigateToConversationMenuScreen -> {
                        // The chat info is passed to the menu screen as a JSON string inside the
                        // screen object and must be decoded with the same ChatInfo serializer.
                        val chatInfoJson =
                            Json.encodeToString(ChatInfo.serializer(), effect.chatInfo)
                        navController.navigateSingle(
                            screen = PinqponqScreen.ConversationMenuScreen(chatInfo = chatInfoJson)
                        )
                    }
                }
            }.collect()
    }

    // onCloseError maps to hideError, which clears the error state.
    PinqponqStateLayout(
        state = state,
        onCloseError = viewModel::hideError
    ) {
        ConversationScreenContent(
            state = state,
            listState = listState,
            onEventSent = viewModel::setEvent
        )
    }
}
