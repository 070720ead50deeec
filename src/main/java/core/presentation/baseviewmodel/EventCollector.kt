/*
 * Adapts the event flow to the view model by casting each value to its Event type before handling
 * it.
 */
package core.presentation.baseviewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class EventCollector<S : UiState, Event : ViewEvent, Effect : ViewSideEffect>(
    private val viewModel: PinqponqBaseViewModel<S, Event, Effect>,
) : FlowCollector<ViewEvent> {

    override suspend fun emit(value: ViewEvent) {
        viewModel.handleEvents(value as Event)
    }
}
