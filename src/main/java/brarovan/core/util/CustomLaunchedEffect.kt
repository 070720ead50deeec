/*
 * Compose helper that lets an effect tell its first run apart from reruns.
 */
package brarovan.core.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope

// Runs block whenever key changes; isInit is true only on the first run and survives state restoration.
@Composable
fun CustomLaunchedEffect(
    key: Any? = null,
    block: suspend CoroutineScope.(isInit: Boolean) -> Unit
) {
    var isInit by rememberSaveable {
        mutableStateOf(true)
    }

    LaunchedEffect(key) {
        block(isInit)
        // Reached only if block finishes; if a key change cancels it first, isInit stays true and
        // the next run sees true again.
        isInit = false
    }
}
