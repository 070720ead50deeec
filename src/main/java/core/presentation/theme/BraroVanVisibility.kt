/*
 * Lists on/off flags for the logo and chat controls; by default the emoji, camera and more buttons
 * are hidden, while the others are shown.
 */
package core.presentation.theme

data class BraroVanVisibility(
    val isLogoVisible: Boolean = true,
    val isEmojiButtonVisible: Boolean = false,
    val isCameraButtonVisible: Boolean = false,
    val isMoreButtonVisible: Boolean = false,
    val isVoiceButtonVisible: Boolean = true,
    val isConversationMenuButtonVisible: Boolean = true,
    val isLikeButtonVisible: Boolean = true,
    val isUnlikeButtonVisible: Boolean = true,
    val isCopyButtonVisible: Boolean = true,
    val isForwardButtonVisible: Boolean = true,
    val isReportButtonVisible: Boolean = true,
)
