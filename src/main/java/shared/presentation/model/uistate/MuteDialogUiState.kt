/*
 * Holds mute dialog state: duration choices, the chosen one (null when none) and visibility;
 * defaults give a hidden, empty dialog.
 */
package shared.presentation.model.uistate

import shared.presentation.model.MuteDuration

data class MuteDialogUiState(
    val muteDurations: List<MuteDuration> = emptyList(),
    val selectedMuteDuration: MuteDuration? = null,
    val isVisible: Boolean = false
)
