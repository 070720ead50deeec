package feature.startnewchat.presentation.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import global.deveng.brarovan.generated.resources.IndieFlower_Regular
import global.deveng.brarovan.generated.resources.Res
import global.deveng.brarovan.generated.resources.create_group_chat
import org.jetbrains.compose.resources.Font
import org.jetbrains.compose.resources.stringResource

// "Create group chat" label used on the start-new-chat screen.
internal val createGroupChatLabel: @Composable () -> Unit = {
    Text(
        text = stringResource(Res.string.create_group_chat),
        style = TextStyle(
            color = Color.White,
            fontFamily = FontFamily(Font(Res.font.IndieFlower_Regular)),
            fontSize = 16.sp,
        ),
    )
}
