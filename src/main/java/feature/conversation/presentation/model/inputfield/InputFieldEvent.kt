/*
 * The chat input bar's user actions, which the conversation screen wraps in its InputField event:
 * typing, the emoji, more, camera and send buttons, a picked emoji and a picked more-menu option.
 */
package brarovan.feature.conversation.presentation.model.inputfield

import feature.conversation.presentation.model.inputfield.MoreOption

sealed class InputFieldEvent {
    data class EnterMessage(val message: String) : InputFieldEvent()
    data object ClickEmojisButton : InputFieldEvent()
    data class SelectEmojiButton(val emoji: String) : InputFieldEvent()
    data object ClickMoreButton : InputFieldEvent()
    data object ClickCameraButton : InputFieldEvent()
    data object ClickSendOrRecordButton : InputFieldEvent()
    data class ClickMoreOption(val moreOption: MoreOption) : InputFieldEvent()
    data object ClickSendMessageIcon : InputFieldEvent()
}
