/*
 * Adapts the event flow to the view model by handing each event to its handleEvents.
 */
package core.presentation.baseviewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class EventCollector<S : UiState, Event : ViewEvent, Effect : ViewSideEffect>(
    private val viewModel: PinqponqBaseViewModel<S, Event, Effect>,
) : FlowCollector<Event> {

    override suspend fun emit(value: Event) {
        viewModel.handleEvents(value)
    }
}
