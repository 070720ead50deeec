/*
 * Immutable screen state, where showError is true whenever an exception is set.
 */
package core.presentation.baseviewmodel

data class PinqponqState<T : UiState>(
    val uiState: T,
    val isLoading: Boolean = false,
    val error: Exception? = null,
    val errorDescription: String? = null,
) {

    val showError: Boolean
        get() = error != null
}
