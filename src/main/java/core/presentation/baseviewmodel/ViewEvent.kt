/*
 * Marker interface for the user actions a view model handles.
 */
package core.presentation.baseviewmodel

interface ViewEvent
