/*
 * The start-new-chat screen as drawn from state: in group mode with a name and two members the
 * create-group button carries its label, and the search field draws typed text in its caller's
 * text colour.
 */
package feature.startnewchat

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.runComposeUiTest
import core.presentation.baseviewmodel.PinqponqState
import core.presentation.component.PinqPonqTextField
import feature.startnewchat.presentation.StartNewChatContract
import feature.startnewchat.presentation.component.StartNewChatScreenContent
import feature.startnewchat.presentation.model.ChatUserUiModel
import feature.startnewchat.presentation.model.NewChatType
import org.junit.Assert.assertTrue
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class StartNewChatScreenContentTest {

    @Test
    fun createGroupButtonShowsItsLabel() = runComposeUiTest {
        val members = listOf(ChatUserUiModel("b", "Bob", null), ChatUserUiModel("c", "Carol", null))
        // A name and two members satisfy isCreateGroupButtonEnabled, so this is the enabled case
        // in group mode.
        val state = StartNewChatContract.State(newChatType = NewChatType.GROUP, groupName = "Team", selectedUserInfoList = members)
        setContent { StartNewChatScreenContent(state = PinqponqState(state), onEventSent = {}) }
        // The test checks only that the label is present, not that the button is enabled or can be
        // clicked.
        onNodeWithText("Create group chat").assertExists()
    }

    @Test
    fun searchFieldDrawsTypedTextInTheCallersColour() = runComposeUiTest {
        setContent {
            // The text is kept in remembered state and written back in onValueChange, so typed
            // input reaches value and is drawn.
            var text by remember { mutableStateOf("") }
            PinqPonqTextField(modifier = Modifier.testTag("field"), value = text, onValueChange = { text = it }, textColor = Color.Red)
        }
        // Wide capital letters put many text pixels on the capture.
        onNodeWithTag("field").performTextInput("MMMM")
        val pixels = onNodeWithTag("field").captureToImage().toPixelMap()
        // Red minus green for a pixel is near zero for grey, black or white and high only for red;
        // the best pixel must exceed 0.4 on the 0-to-1 channel scale.
        val reddest = (0 until pixels.width).maxOf { x -> (0 until pixels.height).maxOf { y -> pixels[x, y].red - pixels[x, y].green } }
        assertTrue("no red text drawn", reddest > 0.4f)
    }
}
