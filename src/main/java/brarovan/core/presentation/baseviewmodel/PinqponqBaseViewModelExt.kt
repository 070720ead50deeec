/*
 * Extends the base view model with a launch helper that runs a suspend block in viewModelScope,
 * wrapping it with progress flags and error routing.
 */
package brarovan.core.presentation.baseviewmodel

import androidx.lifecycle.viewModelScope
import core.presentation.baseviewmodel.PinqponqBaseViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import brarovan.core.util.PinqPonqLogger

fun PinqponqBaseViewModel<*, *, *>.launch(
    dispatcher: CoroutineDispatcher,
    notifyProgress: Boolean = true,
    notifyError: Boolean = true,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    onError: (Exception) -> Unit = {},
    onCompleted: () -> Unit = {},
    block: suspend CoroutineScope.() -> Unit
): Job {
    return viewModelScope.launch(dispatcher, start) {
        if (notifyProgress)
            setProgress(true)
        try {
            block()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it propagates instead of reaching onError or setError.
            throw e
        } catch (error: Exception) {
            // onError always runs first; notifyError then picks between setError and only logging
            // the message.
            onError(error)
            if (notifyError)
                setError(error)
            else
                PinqPonqLogger.log { error.message ?: "" }
        } finally {
            // Runs after success, failure or cancellation, so progress turned on above is turned
            // off here.
            onCompleted()
            if (notifyProgress)
                setProgress(false)
        }
    }
}
