/*
 * Draws the start-new-chat header: a back button on the left and the title of the current
 * NewChatType beside it. The back tap goes to the caller, which decides what back means.
 */
package feature.startnewchat.presentation.component

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import feature.startnewchat.presentation.model.NewChatType
import global.deveng.brarovan.generated.resources.IndieFlower_Regular
import global.deveng.brarovan.generated.resources.Res
import org.jetbrains.compose.resources.Font
import org.jetbrains.compose.resources.stringResource

@Composable
fun StartNewChatHeader(
    newChatType: NewChatType,
    onBackButtonClick: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick = onBackButtonClick, content = startNewChatHeaderBackIcon)
        Text(
            text = stringResource(newChatType.title),
            style = TextStyle(
                color = Color.White,
                fontFamily = FontFamily(Font(Res.font.IndieFlower_Regular)),
                fontSize = 22.sp
            )
        )
    }
}
