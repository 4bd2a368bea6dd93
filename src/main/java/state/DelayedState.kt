package state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlin.time.Duration
import kotlinx.coroutines.delay

/**
 * A state that starts at initialValue and takes each new value only after delay has passed; a value
 * that changes again within the delay replaces the pending one.
 */
@Composable
fun <T> rememberDelayedState(initialValue: T, value: T, delay: Duration): State<T> {
    val state = remember { mutableStateOf(initialValue) }
    LaunchedEffect(value, delay) {
        delay(delay)
        state.value = value
    }
    return state
}
