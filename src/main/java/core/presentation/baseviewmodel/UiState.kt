/*
 * Marker interface that bounds the state type a view model holds.
 */
package core.presentation.baseviewmodel

interface UiState
