/*
 * Immutable flags for which message actions to show; every action defaults to visible.
 */
package feature.conversation.presentation

data class MessageActionVisibility(
    val isLikeButtonVisible: Boolean = true,
    val isUnlikeButtonVisible: Boolean = true,
    val isCopyButtonVisible: Boolean = true,
    val isForwardButtonVisible: Boolean = true,
    val isReportButtonVisible: Boolean = true,
)
