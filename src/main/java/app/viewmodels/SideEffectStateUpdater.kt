package app.viewmodels

import app.scrollstate.NavigationEvent
import kotlinx.coroutines.flow.update

/**
 * This is an implementation of a function interface that updates the [sideEffectFlow] of [PreMatchesBaseViewModel].
 *
 * @property mViewModel [PreMatchesBaseViewModel] instance
 * @constructor Creates an instance of [SideEffectStateUpdater]
 */
class SideEffectStateUpdater(private val mViewModel: PreMatchesBaseViewModel) :
    Function1<NavigationEvent, Unit> {
    /**
     * This function is used to set the [sideEffectFlow] state of [PreMatchesBaseViewModel]
     *
     * @param sideEffect [NavigationEvent] instance
     */
    override fun invoke(sideEffect: NavigationEvent) {
        // Replaces any event not yet consumed; a StateFlow emits nothing when the new value equals
        // the current one.
        mViewModel.sideEffectFlow.update { sideEffect }
    }
}
