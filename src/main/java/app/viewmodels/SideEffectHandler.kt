/*
 * Adapts a ForYouViewModel into a function. Each call launches a coroutine that emits the effect
 * on actionFlow and returns immediately.
 */
package app.viewmodels

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.scrollstate.NavigationEvent

class SideEffectHandler(
    private val viewModel: ForYouViewModel
) : Function1<NavigationEvent, Unit> {
    override fun invoke(sideEffect: NavigationEvent) {
        val v = viewModel
        v.viewModelScope.launch {
            v.actionFlow.emit(sideEffect)
        }
    }
}
