/*
 * Shows one selected user as a tappable chip: a round 70dp avatar with a white cross badge in its
 * top-end corner, and the display name on one line beneath it. A tap anywhere on the column passes
 * the same user back through onItemClick, so the caller decides what the tap does.
 */
package feature.startnewchat.presentation.component.selectedusersdisplay

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import core.util.debouncedCombinedClickable
import feature.startnewchat.presentation.model.ChatUserUiModel
import global.deveng.brarovan.generated.resources.IndieFlower_Regular
import global.deveng.brarovan.generated.resources.Res
import global.deveng.brarovan.generated.resources.cont_desc_icon_cross
import global.deveng.brarovan.generated.resources.ic_cross
import global.deveng.brarovan.generated.resources.shared_user_image_placeholder
import org.jetbrains.compose.resources.Font
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun SelectedUserDisplayItem(
    userInfo: ChatUserUiModel,
    onItemClick: (ChatUserUiModel) -> Unit
) {
    // Keyed on both userInfo and onItemClick, so the clickable modifier keeps the same lambda
    // across recompositions and only gets a new one when either input changes. That way a click
    // never reports a user that was shown earlier.
    val onClick = remember(userInfo, onItemClick) { { onItemClick(userInfo) } }

    // The whole column, with avatar, badge and name, is one click target, so the cross icon below
    // needs no handler of its own.
    Column(
        modifier = Modifier.debouncedCombinedClickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(modifier = Modifier.size(70.dp)) {
            // The same placeholder drawable is shown while loading and after a failed load.
            // ContentScale.Fit keeps the whole picture, so a non-square image leaves gray bands
            // inside the circle from the background.
            AsyncImage(
                model = userInfo.profilePictureUrl,
                contentDescription = userInfo.displayName,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(CircleShape)
                    .align(Alignment.Center)
                    .background(Color.Gray),
                placeholder = painterResource(Res.drawable.shared_user_image_placeholder),
                error = painterResource(Res.drawable.shared_user_image_placeholder),
                alignment = Alignment.Center,
                contentScale = ContentScale.Fit
            )

            // Declared after the image in the Box, so it draws on top; a 20dp badge in the top-end
            // corner of the 70dp avatar.
            Icon(
                painter = painterResource(Res.drawable.ic_cross),
                contentDescription = stringResource(Res.string.cont_desc_icon_cross),
                modifier = Modifier
                    .size(20.dp)
                    .align(Alignment.TopEnd),
                tint = Color.White
            )
        }
        // Capped at 80dp, a little wider than the avatar, and cut to one line with an ellipsis so
        // long names don't widen the chip.
        Text(
            text = userInfo.displayName,
            modifier = Modifier.widthIn(max = 80.dp),
            style = TextStyle(
                color = Color.White,
                fontSize = 16.sp,
                fontFamily = FontFamily(
                    Font(
                        resource = Res.font.IndieFlower_Regular
                    )
                )
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
