/*
 * Renders the chat message input bar: a full-width gray row holding one multi-line text field,
 * with an optional emoji button in the leading slot and ChatInputActions in the trailing slot. The
 * text, the button type and the visibility flags all come in as parameters, and every interaction
 * goes back out through callbacks, so the caller owns that state. The only local state is the
 * measured field height, which sets the corner shape on the next recomposition.
 */
package feature.conversation.presentation.components.chatinputfield

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import core.presentation.component.CustomIconButton
import core.presentation.component.textfield.CustomTextField
import core.presentation.theme.LocalBraroVanTheme
import core.presentation.theme.MediumTextStyle
import feature.conversation.presentation.model.inputfield.ChatButtonType
import global.deveng.brarovan.generated.resources.Res
import global.deveng.brarovan.generated.resources.conversation_feat_ic_smile
import global.deveng.brarovan.generated.resources.cont_desc_emojis_button
import global.deveng.brarovan.generated.resources.message
import org.jetbrains.compose.resources.stringResource

/**
 * onSendButtonClick receives the current buttonType, so the caller can tell which action the
 * trailing send button stood for.
 */
@Composable
internal fun ChatTextField(
    textFieldValue: String,
    buttonType: ChatButtonType,
    isMoreMenuVisible: Boolean,
    isEmojiPickerVisible: Boolean,
    isEmojiButtonVisible: Boolean,
    isCameraButtonVisible: Boolean,
    isMoreButtonVisible: Boolean,
    isVoiceButtonVisible: Boolean,
    onValueChange: (String) -> Unit,
    onEmojisButtonClick: () -> Unit,
    onMoreButtonClick: () -> Unit,
    onCameraButtonClick: () -> Unit,
    onSendButtonClick: (ChatButtonType) -> Unit
) {
    // Starts at 45 so the first composition, before any measurement, picks the fully rounded
    // shape; the onSizeChanged callback then overwrites it, and that write triggers a
    // recomposition with the matching shape.
    var textFieldHeight by remember { mutableStateOf(45) }

    val colors = LocalBraroVanTheme.current.colors
    // Less rounding once the field grows beyond a single line
    val shape = if (textFieldHeight > 45) {
        // 100.dp is more than half of any height the field can reach (at most 150.dp), so the else
        // branch gives pill-shaped ends; 28.dp keeps visible corners on a taller box.
        RoundedCornerShape(28.dp)
    } else RoundedCornerShape(100.dp)

    // The gray background with 7.dp padding forms the bar around the field, and CenterVertically
    // keeps the field centred in the row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.gray)
            .padding(7.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the field all the row width. onSizeChanged sits before heightIn in the
        // modifier chain, so it reports the height after the 45 to 150.dp clamp. maxLines of 6 and
        // the 500 maxLength are handed to CustomTextField.
        CustomTextField(
            value = textFieldValue,
            placeholderText = stringResource(Res.string.message),
            modifier = Modifier.weight(1f).onSizeChanged { size ->
                textFieldHeight = size.height
            }.heightIn(
                min = 45.dp,
                max = 150.dp
            ),
            cornerRadius = shape,
            leadingIcon = if (isEmojiButtonVisible) {
                {
                    // The icon is held at 20.dp inside the leading slot, and its clicks go
                    // straight to onEmojisButtonClick.
                    CustomIconButton(
                        icon = Res.drawable.conversation_feat_ic_smile,
                        contentDescription = stringResource(Res.string.cont_desc_emojis_button),
                        tint = colors.primary,
                        onClick = onEmojisButtonClick,
                        modifier = Modifier.size(20.dp),
                    )
                }
            } else {
                // When the emoji button is hidden, the leading slot receives no content at all.
                null
            },
            trailingIcon = {
                ChatInputActions(
                    isMoreButtonVisible = isMoreButtonVisible,
                    isCameraButtonVisible = isCameraButtonVisible,
                    isVoiceButtonVisible = isVoiceButtonVisible,
                    buttonType = buttonType,
                    onMoreButtonClick = onMoreButtonClick,
                    onCameraButtonClick = onCameraButtonClick,
                    onSendButtonClick = onSendButtonClick
                )
            },
            textStyle = MediumTextStyle().copy(
                fontSize = 14.sp
            ),
            maxLines = 6,
            singleLine = false,
            maxLength = 500,
            background = colors.surface,
            textColor = colors.onSurface,
            onValueChange = onValueChange
        )
    }
}
