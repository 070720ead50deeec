/*
 * Draws one row of a user search list: a round avatar, the user's name and, in group-chat mode, a
 * checkbox. The row keeps no selection state of its own. The caller supplies isGroupChat and
 * isSelected, and a tap anywhere on the row returns the row's ChatUserUiModel through onClick. To
 * see a toggle, the caller must update its own selection and recompose the row with the new
 * isSelected.
 */
package feature.startnewchat.presentation.component.seachlist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import core.util.debouncedCombinedClickable
import feature.startnewchat.presentation.model.ChatUserUiModel
import global.deveng.brarovan.generated.resources.Res
import global.deveng.brarovan.generated.resources.IndieFlower_Regular
import global.deveng.brarovan.generated.resources.cont_desc_icon_check_box
import global.deveng.brarovan.generated.resources.ic_box_checked
import global.deveng.brarovan.generated.resources.ic_box_unchecked
import global.deveng.brarovan.generated.resources.shared_user_image_placeholder
import org.jetbrains.compose.resources.Font
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * isSelected only changes what is drawn when isGroupChat is true, because the checkbox is the only
 * element that reads it.
 */
@Composable
fun SearchListItem(
    userInfo: ChatUserUiModel,
    isGroupChat: Boolean,
    isSelected: Boolean,
    onClick: (ChatUserUiModel) -> Unit,
) {
    // Both drawables are resolved to a resource key here, but checkIcon is painted only inside the
    // isGroupChat branch below.
    val checkIcon = if (isSelected) Res.drawable.ic_box_checked else Res.drawable.ic_box_unchecked

    // The black surface is the backdrop that the white text and white icon tint are picked to
    // contrast with.
    Surface(color = Color.Black) {
        // The click modifier sits on the full-width Row, so the avatar, the name and the blank
        // space all form one tap target.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .debouncedCombinedClickable(onClick = { onClick(userInfo) }),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically

        ) {

            // The same placeholder is used while loading and on error, so a failed load still
            // shows a 50dp circle over the gray fill.
            AsyncImage(
                model = userInfo.profilePictureUrl,
                contentDescription = userInfo.displayName,
                modifier = Modifier
                    .size(50.dp)
                    .clip(CircleShape)
                    .background(Color.Gray),
                placeholder = painterResource(Res.drawable.shared_user_image_placeholder),
                error = painterResource(Res.drawable.shared_user_image_placeholder)
            )
            Spacer(Modifier.width(10.dp))
            // A long name is cut to one line with an ellipsis instead of wrapping.
            Text(
                text = userInfo.displayName,
                style = TextStyle(
                    color = Color.White,
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(Res.font.IndieFlower_Regular))
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The weighted spacer takes the width left after the fixed children, which pushes the
            // checkbox to the row's right edge.
            Spacer(Modifier.weight(1f))
            // The selection checkbox is only shown when picking members for a group chat
            if (isGroupChat) {
                Icon(
                    painter = painterResource(checkIcon),
                    contentDescription = stringResource(Res.string.cont_desc_icon_check_box),
                    modifier = Modifier.size(20.dp),
                    tint = Color.White
                )

            }
        }
    }
}
