package feature.startnewchat.presentation.component

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import global.deveng.brarovan.generated.resources.Res
import global.deveng.brarovan.generated.resources.content_desc_icon_left
import global.deveng.brarovan.generated.resources.ic_arrow_left
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

// Back arrow icon shown in the start-new-chat header.
internal val startNewChatHeaderBackIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(Res.drawable.ic_arrow_left),
        contentDescription = stringResource(Res.string.content_desc_icon_left),
        tint = Color.Red,
    )
}
