/*
 * A suspend function object that pushes screen parameters into a BetsViewModel. It always sends
 * the sports-row visibility first, and then a LoadSport event only when a sportsId is present; the
 * scope argument is not used.
 */
package app.main

import com.belmenix.app.nav.params.concrete.BetsScreenParams
import app.viewmodels.BetsViewModel
import app.events.SportsScreenEvent
import kotlinx.coroutines.CoroutineScope

internal class BetsScreenLaunchEffect(
    private val viewModel: BetsViewModel,
    private val betsParams: BetsScreenParams,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        this.viewModel.accept(SportsScreenEvent.SportsRowVisibilityChanged(betsParams.showSportsBars))
        val sportsId = betsParams.sportsId
        if (sportsId != null) {
            this.viewModel.accept(SportsScreenEvent.LoadSport(sportsId))
        }
    }
}
