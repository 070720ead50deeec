/*
 * Publishes the local date and time as a StateFlow that a background loop refreshes at the start
 * of each minute.
 */
package feature.conversationlist.presentation.util

import kotlinx.datetime.Clock
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

object TimeTicker {
    /**
     * Seeded when the object is first used, so collectors get a value before the first tick.
     */
    private val _timeFlow = MutableStateFlow(currentTime())
    val timeFlow: StateFlow<LocalDateTime>
        get() = _timeFlow

    init {
        // Refresh the current time at the start of every minute.
        CoroutineScope(Dispatchers.Default).launch {
            while (true) {
                // Recomputed each pass instead of a fixed 60 s wait, so delay overshoot never
                // accumulates.
                val millisUntilNextMinute = millisUntilNextMinute()
                delay(millisUntilNextMinute)
                _timeFlow.value = currentTime()
            }
        }
    }

    @OptIn(ExperimentalTime::class)
    private fun currentTime(): LocalDateTime {
        return Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
    }

    @OptIn(ExperimentalTime::class)
    private fun millisUntilNextMinute(): Long {
        val now = Clock.System.now().toEpochMilliseconds()
        // At 90,500 ms this gives 60,000 - 30,500 = 29,500; exactly on a boundary it returns
        // 60,000, never zero.
        return 60_000 - (now % 60_000)
    }
}
