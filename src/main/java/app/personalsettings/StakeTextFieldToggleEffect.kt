/*
 * Runs as a suspend effect that passes "not empty" to the current toggle callback. Both states are
 * read when it runs, not when it is built.
 */
package app.personalsettings

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class StakeTextFieldToggleEffect(
    private val onToggle: MutableState<(Boolean) -> Unit>,
    private val isEmpty: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onToggle.value.invoke(!isEmpty.value)
    }
}
