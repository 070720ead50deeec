/*
 * Draws the reaction counters beside a message: a filled heart with the like count and a slashed
 * heart with the unlike count, each group shown only when its flag is true. Counts come in as
 * ready-made strings, so this composable only lays them out in one vertically centred,
 * start-aligned row.
 */
package feature.conversation.presentation.components.messageitem

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import core.presentation.theme.BoldTextStyle
import core.presentation.theme.pinqponqOnSurfaceColor
import global.deveng.brarovan.generated.resources.Res
import global.deveng.brarovan.generated.resources.conversation_feat_cont_desc_ic_heart
import global.deveng.brarovan.generated.resources.conversation_feat_cont_desc_ic_heart_slash
import global.deveng.brarovan.generated.resources.conversation_feat_ic_heart_filled
import global.deveng.brarovan.generated.resources.conversation_feat_ic_heart_slash_filled
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun MessageReactionStatus(
    isLikeBoxVisible: Boolean,
    isUnlikeBoxVisible: Boolean,
    likeCount: String,
    unlikeCount: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // This 10dp lead-in is outside both conditions, so the row still takes 10dp of width when
        // both groups are hidden.
        Spacer(modifier = Modifier.width(10.dp))

        // The icon, the 5dp gap, the count and the trailing 15dp gap all belong to one group and
        // appear or vanish together.
        if (isLikeBoxVisible) {
            Image(
                painter = painterResource(resource = Res.drawable.conversation_feat_ic_heart_filled),
                contentDescription = stringResource(resource = Res.string.conversation_feat_cont_desc_ic_heart),
                modifier = Modifier.size(15.dp)
            )

            Spacer(modifier = Modifier.width(5.dp))
            // Both counts use the same style: the bold theme style copied with the on-surface
            // colour and a small 8sp size, so they read as captions next to the 15dp icons.
            Text(
                text = likeCount,
                style = BoldTextStyle().copy(
                    color = pinqponqOnSurfaceColor,
                    fontSize = 8.sp
                )
            )

            // This gap is inside the like branch, so it separates the two groups when both show,
            // but it also stays after the like count when the unlike group is hidden.
            Spacer(modifier = Modifier.width(15.dp))
        }
        // The unlike group has no trailing spacer, so the row ends right after its count.
        if (isUnlikeBoxVisible) {
            Image(
                painter = painterResource(resource = Res.drawable.conversation_feat_ic_heart_slash_filled),
                contentDescription = stringResource(resource = Res.string.conversation_feat_cont_desc_ic_heart_slash),
                modifier = Modifier.size(15.dp)
            )

            Spacer(modifier = Modifier.width(5.dp))
            Text(
                text = unlikeCount, style = BoldTextStyle().copy(
                    color = pinqponqOnSurfaceColor,
                    fontSize = 8.sp
                )
            )
        }
    }
}
