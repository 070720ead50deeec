/*
 * Base MVI view model that keeps one state flow wrapping a screen's UI state together with loading
 * and error fields. Views call setEvent, and each event passes through a shared flow to
 * EventCollector, which calls the subclass's handleEvents. Handlers change state through setState,
 * setProgress, setError or hideError; each of these launches its update in viewModelScope under a
 * single mutex. One-off effects go out through a channel that is exposed as effect.
 */
package core.presentation.baseviewmodel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import brarovan.core.presentation.error.ErrorPrinter
import brarovan.core.presentation.error.ErrorPrinterImpl
import brarovan.core.util.PinqPonqLogger

const val SIDE_EFFECTS_KEY = "side-effects_key"

abstract class PinqponqBaseViewModel<S : UiState, Event : ViewEvent, Effect : ViewSideEffect>(
    initialState: S,
) : ViewModel() {

    private val logger = PinqPonqLogger
    private val errorPrinter: ErrorPrinter = ErrorPrinterImpl()

    private val stateMutex = Mutex()
    private val _stateFlow = MutableStateFlow(
        PinqponqState(uiState = initialState)
    )
    val stateFlow: StateFlow<PinqponqState<S>>
        get() = _stateFlow

    /**
     * This flow has no replay or buffer, so emit suspends until the collector launched in init has
     * received the event.
     */
    private val _event: MutableSharedFlow<Event> = MutableSharedFlow()

    val currentUiState: S
        get() = _stateFlow.value.uiState

    val currentState: PinqponqState<S>
        get() = _stateFlow.value

    init {
        subscribeToEvents()
    }

    private fun subscribeToEvents() {
        viewModelScope.launch {
            // This runs for the view model's whole lifetime, and collect finishes handling one
            // event before it takes the next.
            _event.collect(EventCollector(this@PinqponqBaseViewModel))
        }
    }

    abstract fun handleEvents(event: Event)


    fun setEvent(event: Event) {
        logger.log("setEvent => $event")

        viewModelScope.launch { _event.emit(event) }
    }

    fun setState(reducer: S.() -> S) {
        // The reducer runs once here for the log and again inside the locked update, so it should
        // have no side effects. The second run reads currentUiState at the moment the lock is
        // held.
        logger.log("setState => ${currentUiState.reducer()}")

        pushState {
            _stateFlow.update { it.copy(uiState = currentUiState.reducer()) }
        }
    }


    fun setProgress(showProgress: Boolean) {
        logger.log("setProgress => $showProgress")

        pushState {
            _stateFlow.update { it.copy(isLoading = showProgress) }
        }
    }

    fun setError(exception: Exception) {
        logger.log("setError => ${exception.message}")

        pushState {
            _stateFlow.value =
                _stateFlow.value.copy(
                    error = exception,
                    errorDescription = errorPrinter.print(exception)
                )
        }
    }

    fun hideError() {
        logger.log("hideError")

        pushState {
            _stateFlow.value =
                _stateFlow.value.copy(
                    error = null,
                    errorDescription = null
                )
        }

    }

    /**
     * This is a rendezvous channel: each effect reaches one collector, and send suspends until the
     * UI takes it.
     */
    private val _effect = Channel<Effect>()
    val effect = _effect.receiveAsFlow()

    fun setEffect(builder: () -> Effect) {
        // The builder runs right away on the caller's thread; only the send is deferred.
        val effectValue = builder()
        viewModelScope.launch {
            _effect.send(effectValue)
        }
    }

    // Serializes state updates so concurrent callers don't interleave
    private fun pushState(action: () -> Unit): Job {
        // Callers return before the update is applied, and the returned Job lets them wait for it.
        return viewModelScope.launch {
            stateMutex.withLock {
                action()
            }
        }
    }

    @Composable
    fun getState(): PinqponqState<S> {
        val state = stateFlow.collectAsState()
        return state.value
    }

}
