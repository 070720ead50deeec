/*
 * Holds a dialog's user-action choices, the picked one and whether it shows; defaults mean hidden
 * and empty.
 */
package feature.conversationlist.presentation.model.uistate

import feature.conversationlist.presentation.model.UserAction

data class UserActionDialogUiState(
    val userActionList: List<UserAction> = emptyList(),
    val selectedUserAction: UserAction? = null,
    val isVisible: Boolean = false,
)
