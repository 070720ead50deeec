/*
 * Shows an optional menu of extra options and an optional emoji picker above the chat text field
 * in one full-width column. It holds no state: the caller owns the text, every visibility flag and
 * the button type, and this function only passes them, with the callbacks, to the child
 * composables.
 */
package feature.conversation.presentation.components.chatinputfield

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import feature.conversation.presentation.model.inputfield.ChatButtonType
import feature.conversation.presentation.model.inputfield.MoreOption

/**
 * onItemClick reaches only the options menu, onEmojiClick only the emoji picker, and the other
 * callbacks reach only the text field.
 */
@Composable
fun ChatInputField(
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
    onSendButtonClick: (ChatButtonType) -> Unit,
    onItemClick: (MoreOption) -> Unit,
    onEmojiClick: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Column lays out its children top to bottom, so the menu appears directly above the field
        // when it is shown.
        if (isMoreMenuVisible) {
            // Every MoreOption entry is listed, in declaration order, with no filtering.
            MoreOptionsMenu(MoreOption.entries, onItemClick)
        }
        if (isEmojiPickerVisible) {
            EmojiPicker(onEmojiClick)
        }
        // The field receives the same isMoreMenuVisible flag that decides whether the menu above
        // is shown.
        ChatTextField(
            isEmojiPickerVisible = isEmojiPickerVisible,
            isEmojiButtonVisible = isEmojiButtonVisible,
            isCameraButtonVisible = isCameraButtonVisible,
            isMoreButtonVisible = isMoreButtonVisible,
            isVoiceButtonVisible = isVoiceButtonVisible,
            isMoreMenuVisible = isMoreMenuVisible,
            textFieldValue = textFieldValue,
            buttonType = buttonType,
            onValueChange = onValueChange,
            onEmojisButtonClick = onEmojisButtonClick,
            onMoreButtonClick = onMoreButtonClick,
            onCameraButtonClick = onCameraButtonClick,
            onSendButtonClick = onSendButtonClick
        )
    }
}
