/*
 * Renders the row of action icons shown for a chat message, each drawn only when the caller's
 * visibility flag for it is true. Copy, like, unlike and forward are grouped at the start, while
 * report is pinned to the far end. The like and unlike icons switch between filled and unfilled
 * art based on the user's current reaction. The caller owns all state; taps are only passed back
 * through the callbacks.
 */
package feature.conversation.presentation.components.messageitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import global.deveng.brarovan.generated.resources.Res
import global.deveng.brarovan.generated.resources.conversation_feat_cont_desc_ic_copy
import global.deveng.brarovan.generated.resources.conversation_feat_cont_desc_ic_heart
import global.deveng.brarovan.generated.resources.conversation_feat_cont_desc_ic_heart_slash
import global.deveng.brarovan.generated.resources.conversation_feat_cont_desc_ic_report
import global.deveng.brarovan.generated.resources.conversation_feat_cont_desc_ic_send
import global.deveng.brarovan.generated.resources.conversation_feat_ic_copied
import global.deveng.brarovan.generated.resources.conversation_feat_ic_exclamation_in_circle
import global.deveng.brarovan.generated.resources.conversation_feat_ic_heart_filled
import global.deveng.brarovan.generated.resources.conversation_feat_ic_heart_slash_filled
import global.deveng.brarovan.generated.resources.conversation_feat_ic_heart_slash_unfilled
import global.deveng.brarovan.generated.resources.conversation_feat_ic_heart_unfilled
import global.deveng.brarovan.generated.resources.conversation_feat_ic_send_unfilled

/**
 * The like and unlike flags are read independently, so if both liked and unliked are true, both
 * icons show filled.
 */
@Composable
fun ActionButtons(
    isLikedByMe: Boolean,
    isUnlikedByMe: Boolean,
    isLikeButtonVisible: Boolean,
    isUnlikeButtonVisible: Boolean,
    isCopyButtonVisible: Boolean,
    isForwardButtonVisible: Boolean,
    isReportButtonVisible: Boolean,
    onLikeIconClick: () -> Unit,
    onUnlikeIconClick: () -> Unit,
    onCopyIconClick: () -> Unit,
    onReportIconClick: () -> Unit
) {
    // SpaceBetween has two children here, the inner group and the report button, which pushes
    // report to the end. When report is hidden, the group stays at the start.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no width modifier the group wraps its content. If every inner flag is false it is
        // empty but still takes the start slot.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The order of these checks fixes the left-to-right order: copy, like, unlike,
            // forward.
            if (isCopyButtonVisible) {
                ActionButton(
                    imagePath = Res.drawable.conversation_feat_ic_copied,
                    imageDescription = Res.string.conversation_feat_cont_desc_ic_copy,
                    onCopyIconClick
                )
            }
            // For example, isLikedByMe true picks heart_filled and false picks heart_unfilled. The
            // content description stays the same either way.
            if (isLikeButtonVisible) {
                ActionButton(
                    imagePath = if (isLikedByMe) Res.drawable.conversation_feat_ic_heart_filled else Res.drawable.conversation_feat_ic_heart_unfilled,
                    imageDescription = Res.string.conversation_feat_cont_desc_ic_heart,
                    onLikeIconClick
                )
            }
            if (isUnlikeButtonVisible) {
                ActionButton(
                    imagePath = if (isUnlikedByMe) Res.drawable.conversation_feat_ic_heart_slash_filled else Res.drawable.conversation_feat_ic_heart_slash_unfilled,
                    imageDescription = Res.string.conversation_feat_cont_desc_ic_heart_slash,
                    onUnlikeIconClick
                )
            }
            // No parameter exists to pass a forward tap back to the caller.
            if (isForwardButtonVisible) {
                // Forward uses the button's default click handler
                ActionButton(
                    imagePath = Res.drawable.conversation_feat_ic_send_unfilled,
                    imageDescription = Res.string.conversation_feat_cont_desc_ic_send
                )
            }
        }
        // Report sits outside the inner Row so the outer arrangement can place it apart from the
        // others.
        if (isReportButtonVisible) {
            ActionButton(
                imagePath = Res.drawable.conversation_feat_ic_exclamation_in_circle,
                imageDescription = Res.string.conversation_feat_cont_desc_ic_report,
                onReportIconClick
            )
        }
    }
}
