/*
 * Lists the attachment choices offered from the conversation input field. Each constant bundles a
 * Compose string resource for its label, a drawable resource for its icon, and the color used to
 * tint that icon. All resources come from the generated Res accessors.
 */
package feature.conversation.presentation.model.inputfield

import androidx.compose.ui.graphics.Color
import global.deveng.brarovan.generated.resources.Res
import global.deveng.brarovan.generated.resources.audio
import global.deveng.brarovan.generated.resources.camera
import global.deveng.brarovan.generated.resources.conversation_feat_ic_camera
import global.deveng.brarovan.generated.resources.conversation_feat_ic_document
import global.deveng.brarovan.generated.resources.conversation_feat_ic_gallery
import global.deveng.brarovan.generated.resources.conversation_feat_ic_headphones
import global.deveng.brarovan.generated.resources.conversation_feat_ic_location_pin
import global.deveng.brarovan.generated.resources.document
import global.deveng.brarovan.generated.resources.gallery
import global.deveng.brarovan.generated.resources.location
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource

/**
 * Declaration order sets each constant's ordinal and the order returned by entries or values(), so
 * reordering constants changes any list built from them.
 */
enum class MoreOption (
    val title: StringResource,
    val icon: DrawableResource,
    val iconTint: Color,
) {
    /**
     * All five constants pass Color.White as iconTint, so giving one option a different tint only
     * needs a different argument on that constant.
     */
    CAMERA(
        title = Res.string.camera,
        icon = Res.drawable.conversation_feat_ic_camera,
        iconTint = Color.White
    ),
    GALLERY(
        title = Res.string.gallery,
        icon = Res.drawable.conversation_feat_ic_gallery,
        iconTint = Color.White
    ),
    AUDIO(
        title = Res.string.audio,
        icon = Res.drawable.conversation_feat_ic_headphones,
        iconTint = Color.White
    ),
    LOCATION(
        title = Res.string.location,
        icon = Res.drawable.conversation_feat_ic_location_pin,
        iconTint = Color.White
    ),
    DOCUMENT(
        title = Res.string.document,
        icon = Res.drawable.conversation_feat_ic_document,
        iconTint = Color.White
    )
}
