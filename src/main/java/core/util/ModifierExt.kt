/*
 * Click modifier that ignores repeated taps arriving within a short interval, with an optional
 * long click, clipped to a shape.
 */
package core.util

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

private const val DEBOUNCE_INTERVAL_MILLIS = 500L

// A click or long click within DEBOUNCE_INTERVAL_MILLIS of the last accepted one is dropped.
@OptIn(ExperimentalFoundationApi::class)
fun Modifier.debouncedCombinedClickable(
    shape: Shape = RectangleShape,
    onLongClick: (() -> Unit)? = null,
    onClick: () -> Unit,
): Modifier = composed {
    var lastClickTime by remember { mutableLongStateOf(0L) }
    fun debounced(action: () -> Unit) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime >= DEBOUNCE_INTERVAL_MILLIS) {
            lastClickTime = now
            action()
        }
    }
    clip(shape).combinedClickable(
        onLongClick = onLongClick?.let { { debounced(it) } },
        onClick = { debounced(onClick) },
    )
}
