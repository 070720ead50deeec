package feature.startnewchat.presentation.component.searchsection

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import global.deveng.brarovan.generated.resources.Res
import global.deveng.brarovan.generated.resources.cont_desc_icon_search
import global.deveng.brarovan.generated.resources.ic_search

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

// Leading search icon of the user search field.
internal val userSearchIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(Res.drawable.ic_search),
        contentDescription = stringResource(Res.string.cont_desc_icon_search),
        tint = Color.Black,
        modifier = Modifier.size(20.dp)
    )
}
