/*
 * Stores a navigation event as the live bet view model's current side effect, retrying the
 * compare-and-set until it succeeds, so the last caller's event wins.
 */
package app.viewmodels

import app.scrollstate.NavigationEvent

class SideEffectSetter(private val owner: LiveBetViewModel) : Function1<NavigationEvent, Unit> {
    override fun invoke(sideEffect: NavigationEvent) {
        val sideEffectFlow = this.owner.sideEffect
        while (true) {
            val oldValue = sideEffectFlow.value
            val newValue = sideEffect
            if (sideEffectFlow.compareAndSet(oldValue, newValue)) {
                return Unit
            }
        }
    }
}
