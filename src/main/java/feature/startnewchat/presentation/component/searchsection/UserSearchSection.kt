/*
 * Draws the top of a new-chat screen: a search field with a search icon, and below it a full-width
 * row that starts a group chat when tapped. It keeps no state of its own, so the caller owns both
 * the search text and what a tap does.
 */
package feature.startnewchat.presentation.component.searchsection

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import core.presentation.component.PinqPonqTextField
import core.util.debouncedCombinedClickable

import global.deveng.brarovan.generated.resources.IndieFlower_Regular
import global.deveng.brarovan.generated.resources.Res
import global.deveng.brarovan.generated.resources.cont_desc_group_image
import global.deveng.brarovan.generated.resources.group_image
import global.deveng.brarovan.generated.resources.new_group_chat
import global.deveng.brarovan.generated.resources.search_hint

import org.jetbrains.compose.resources.Font
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * The text shown comes only from searchTextValue, and edits leave through onSearchTextValueChange,
 * so the caller must pass each new value back in for typing to show up.
 */
@Composable
fun UserSearchSection(
    searchTextValue: String,
    onSearchTextValueChange: (String) -> Unit,
    onGroupChatButtonClick : () -> Unit
) {

    Column {
        PinqPonqTextField(
            modifier = Modifier.fillMaxWidth(),
            value = searchTextValue,
            onValueChange = onSearchTextValueChange,
            hint = stringResource(Res.string.search_hint),
            hintColor = Color.Gray,
            leadingIcon = {
                Icon(
                    imageVector = Icons.Default.Search,
                    contentDescription = null
                )
            }
        )

        Spacer(Modifier.height(10.dp))

        // The modifier sits on the whole Row, and the Row fills the width, so a tap anywhere
        // across the screen width at this height counts, including the empty space right of the
        // label. Only onClick is given to debouncedCombinedClickable.
        Row(
            Modifier
                .fillMaxWidth()
                .debouncedCombinedClickable(
                    onClick = { onGroupChatButtonClick() }
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The image is clipped to a 50dp circle. ContentScale.Fit keeps the whole image inside
            // those bounds, so a non-square image leaves empty bands instead of filling the
            // circle.
            Image(
                painter = painterResource(Res.drawable.group_image),
                contentDescription = stringResource(Res.string.cont_desc_group_image),
                modifier = Modifier
                    .size(50.dp)
                    .clip(CircleShape),
                contentScale = ContentScale.Fit,
                alignment = Alignment.Center
            )

            Spacer(Modifier.width(10.dp))

            // The label is fixed to white, so it is readable only on a dark background behind this
            // row.
            Text(
                text = stringResource(Res.string.new_group_chat),
                style = TextStyle(
                    fontFamily = FontFamily(Font(Res.font.IndieFlower_Regular)),
                    fontSize = 22.sp,
                    color = Color.White
                )
            )
        }
    }
}
