/*
 * Marker interface for one-off effects sent through a view model's channel.
 */
package core.presentation.baseviewmodel

interface ViewSideEffect
