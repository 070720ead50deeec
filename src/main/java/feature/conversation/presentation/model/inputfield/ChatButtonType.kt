/*
 * Pairs each chat input action button with its icon and its accessibility description. Both come
 * from generated Compose resources, so the UI can render whichever button a state selects.
 */
package feature.conversation.presentation.model.inputfield

import global.deveng.brarovan.generated.resources.Res
import global.deveng.brarovan.generated.resources.conversation_feat_ic_send
import global.deveng.brarovan.generated.resources.conversation_feat_ic_voice
import global.deveng.brarovan.generated.resources.cont_desc_send_button
import global.deveng.brarovan.generated.resources.cont_desc_voice_button

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource

enum class ChatButtonType(
    val icon: DrawableResource,
    val description: StringResource
) {
    /**
     * Send action, using the send icon and description.
     */
    SEND(
        icon = Res.drawable.conversation_feat_ic_send,
        description = Res.string.cont_desc_send_button
    ),
    /**
     * Voice action, which is the input field's default button.
     */
    VOICE(
        icon = Res.drawable.conversation_feat_ic_voice,
        description = Res.string.cont_desc_voice_button,
    )
}
