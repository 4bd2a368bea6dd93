package effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.util.DEBOUNCE_TIMEOUT
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Runs [block] once [key] has stayed the same for [DEBOUNCE_TIMEOUT]: a new key before then cancels the
 * pending run and starts the wait again.
 */
@Composable
fun DebouncedEffect(key: Any?, block: suspend CoroutineScope.() -> Unit) {
    LaunchedEffect(key) {
        delay(DEBOUNCE_TIMEOUT)
        block()
    }
}
