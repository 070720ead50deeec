package feature.conversationlist.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import core.presentation.component.RoundedSurface
import core.presentation.component.SearchField
import core.presentation.theme.LocalBraroVanTheme
import core.presentation.theme.MediumTextStyle
import global.deveng.brarovan.generated.resources.Res
import global.deveng.brarovan.generated.resources.conversation_list_feat_search_on_messages
import org.jetbrains.compose.resources.stringResource

/**
 * Composable function for rendering the search section of the conversation list screen.
 *
 * @param searchText The current text in the search field.
 * @param onSearchTextChange Callback triggered when the search text changes.
 * @param onSearchButtonClick Callback triggered when the search button is clicked.
 */
@Composable
fun SearchSection(
    searchText: String,
    onSearchTextChange: (String) -> Unit,
    onSearchButtonClick: () -> Unit
) {
    // Retrieve color scheme
    val colorScheme = LocalBraroVanTheme.current.colors

    // Render the search section
    RoundedSurface(
        modifier = Modifier
            .padding(horizontal = 13.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(colorScheme.surface), // Surface background color
    ) {
        // Search field configuration
        SearchField(
            modifier = Modifier.padding(10.dp),
            text = searchText, // Current search text
            hintText = stringResource(
                Res.string.conversation_list_feat_search_on_messages
            ), // Placeholder text
            onValueChange = onSearchTextChange, // Text change handler
            onClick = onSearchButtonClick, // Search button click handler
            style = MediumTextStyle().copy(fontSize = 16.sp), // Text style
            hintTextStyle = MediumTextStyle().copy(
                fontSize = 16.sp,
                color = colorScheme.grayHint
            ), // Hint text style
        )
    }
}
