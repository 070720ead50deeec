/*
 * ChatBox's three composables render with their bundled font and drawables, and a custom theme
 * given to BraroVanThemeProvider reaches the components AppTheme styles.
 */
package components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.unit.dp
import core.presentation.component.RoundedSurface
import core.presentation.theme.AppTheme
import core.presentation.theme.BraroVanColors
import core.presentation.theme.BraroVanTheme
import core.presentation.theme.BraroVanThemeProvider
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class ChatBoxTest {

    @Test
    fun chatBoxPiecesRender() = runComposeUiTest {
        setContent {
            Row {
                TypePlaceholderText()
                DarkModeButton()
                CycloneButton()
            }
        }
        // The text is matched exactly, so any change to the placeholder's wording breaks this
        // lookup.
        onNodeWithText("Type a message...").assertExists()
        // Across the whole tree exactly two nodes may be clickable; adding or dropping a click
        // handler in any of the three composables changes this count.
        onAllNodes(hasClickAction()).assertCountEquals(2)
    }

    @Test
    fun customThemeColoursTheComponents() = runComposeUiTest {
        val surface = Color(0xFF00C853)
        setContent {
            // Only surface is set here; every other parameter of BraroVanColors keeps its default.
            BraroVanThemeProvider(theme = BraroVanTheme(colors = BraroVanColors(surface = surface))) {
                AppTheme(darkTheme = false) {
                    // RectangleShape leaves no rounded corners, so the whole 20dp box is filled
                    // with the surface colour.
                    RoundedSurface(modifier = Modifier.size(20.dp).testTag("surface"), shape = RectangleShape) {}
                }
            }
        }
        // At density 1 the box is 20 by 20 pixels, so (10, 10) is its centre. The exact match
        // fails if AppTheme swaps in its own surface colour or if anything is drawn over it.
        assertEquals(surface, onNodeWithTag("surface").captureToImage().toPixelMap()[10, 10])
    }
}
