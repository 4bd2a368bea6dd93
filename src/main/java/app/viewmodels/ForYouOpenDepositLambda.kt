/*
 * Function object that emits its stored route navigation event into the view model's actionFlow
 * each time it is invoked.
 */
package app.viewmodels

import app.scrollstate.NavigationEvent
import com.belmenix.app.viewmodels.ForYouViewModel

class ForYouOpenDepositLambda(
    private val viewModel: ForYouViewModel,
    private val sideEffect: NavigationEvent.RouteNavigationEvent
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        viewModel.actionFlow.emit(value = sideEffect)
    }
}
