/*
 * Draws the row of action buttons next to the chat text field: optional "more" and camera buttons,
 * then one trailing button whose icon, description and click meaning come from buttonType. The
 * caller owns all state and passes it in as visibility flags and the current buttonType. Clicks go
 * straight back to the caller's callbacks, and the trailing one also reports which buttonType was
 * clicked.
 */
package feature.conversation.presentation.components.chatinputfield

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import core.presentation.component.CustomIconButton
import core.presentation.theme.LocalBraroVanTheme

import feature.conversation.presentation.model.inputfield.ChatButtonType

import global.deveng.brarovan.generated.resources.Res
import global.deveng.brarovan.generated.resources.cont_desc_camera_button
import global.deveng.brarovan.generated.resources.cont_desc_more_button
import global.deveng.brarovan.generated.resources.conversation_feat_ic_camera
import global.deveng.brarovan.generated.resources.conversation_feat_ic_more

import org.jetbrains.compose.resources.stringResource

/**
 * The visibility flags do not depend on each other, so any mix of buttons can show, including none
 * at all.
 */
@Composable
fun ChatInputActions(
    isMoreButtonVisible: Boolean,
    isCameraButtonVisible: Boolean,
    isVoiceButtonVisible: Boolean,
    buttonType: ChatButtonType,
    onMoreButtonClick: () -> Unit,
    onCameraButtonClick: () -> Unit,
    onSendButtonClick: (ChatButtonType) -> Unit
) {
    // Items are packed from the start and centred vertically, so hidden buttons leave no empty
    // slots.
    Row (
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Кнопка «Ещё»
        if (isMoreButtonVisible) {
            CustomIconButton(
                icon = Res.drawable.conversation_feat_ic_more,
                contentDescription = stringResource(Res.string.cont_desc_more_button),
                tint = LocalBraroVanTheme.current.colors.primary,
                iconModifier = Modifier.size(20.dp),
                onClick = onMoreButtonClick,
            )
            // The 5dp gap is added only with its button, so a hidden button leaves no stray
            // spacing before the next one.
            Spacer(modifier = Modifier.width(5.dp))
        }

        // Кнопка Камера
        if (isCameraButtonVisible) {
            CustomIconButton(
                icon = Res.drawable.conversation_feat_ic_camera,
                contentDescription = stringResource(Res.string.cont_desc_camera_button),
                tint = LocalBraroVanTheme.current.colors.primary,
                iconModifier = Modifier.size(20.dp),
                onClick = onCameraButtonClick
            )
            // With both leading buttons visible the row is more, 5dp, camera, 5dp, then the
            // trailing button.
            Spacer(modifier = Modifier.width(5.dp))
        }

        // Кнопка Голосовая запись или Отправка
        if (buttonType == ChatButtonType.SEND || isVoiceButtonVisible) {
            // This button shows whenever buttonType is SEND, even if isVoiceButtonVisible is
            // false. Any other type shows only when that flag is true. The click lambda captures
            // the buttonType drawn, so the callback receives the type the user saw.
            CustomIconButton(
                icon = buttonType.icon,
                contentDescription = stringResource(buttonType.description),
                tint = LocalBraroVanTheme.current.colors.secondary,
                backgroundColor = Color.Transparent,
                iconModifier = Modifier.size(20.dp),
                onClick = { onSendButtonClick(buttonType) },
            )
        }
    }
}
