/*
 * Runs a callback only after a value has stayed unchanged for a delay. debounceAsState builds on
 * this to give a state that trails its input and holds initialValue until the first delay has
 * passed.
 */
package app.overlaylock

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

@Composable
fun <T> Debounce(
    value: T,
    debounce: Duration = 300.milliseconds,
    callback: suspend CoroutineScope.() -> Unit
) {
    val debounceValue by rememberUpdatedState(debounce)
    val callbackValue by rememberUpdatedState(callback)

    // A new value cancels the pending delay and starts it again. The latest delay and callback are
    // read through the updated states.
    LaunchedEffect(key1 = value) {
        delay(debounceValue)
        callbackValue()
    }
}

@Composable
inline fun <T> debounceAsState(
    initialValue: T,
    value: T,
    debounce: Duration
): State<T> {
    val state = remember {
        mutableStateOf(initialValue)
    }
    Debounce(value, debounce, callback = { state.value = value })
    return state
}
