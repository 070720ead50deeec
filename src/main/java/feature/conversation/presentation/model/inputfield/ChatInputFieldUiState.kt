/*
 * Holds the chat input bar's state: typed text, which action button shows, and which menus and
 * buttons are visible.
 */
package feature.conversation.presentation.model.inputfield

import brarovan.core.util.EMPTY

/**
 * By default the text is empty and the voice button shows, while every menu and extra button stays
 * hidden.
 */
data class ChatInputFieldUiState(
    val textFieldValue: String = String.EMPTY,
    val buttonType: ChatButtonType = ChatButtonType.VOICE,
    val isMoreMenuVisible: Boolean = false,
    val isEmojiPickerVisible: Boolean = false,
    val isEmojiButtonVisible: Boolean = false,
    val isCameraButtonVisible: Boolean = false,
    val isMoreButtonVisible: Boolean = false,
    val isVoiceButtonVisible: Boolean = true,
)
