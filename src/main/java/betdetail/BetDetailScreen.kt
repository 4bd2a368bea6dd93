package betdetail

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.letters.host
import app.events.ViewEvent
import app.ui.LoadState
import app.viewmodels.BetDetailViewModel
import app.betdetail.BetDetailScreen as BetDetailScreenContent

/**
 * The bet detail screen (app.betdetail's BetDetailScreen) in compiled form, as the bet detail destination
 * calls it: a defaulted parameter (bit set in [default], its slot null) takes the screen's own default.
 */
@Suppress("UNCHECKED_CAST")
fun BetDetailScreen(state: LoadState<*>, onViewEvent: (ViewEvent) -> Unit, modifier: Modifier?, insets: WindowInsets?, composer: Composer, changed: Int, default: Int) = composer.host {
    val screenState = state as LoadState<BetDetailViewModel.ScreenData>
    if (default and 8 != 0) BetDetailScreenContent(screenState, onViewEvent, modifier ?: Modifier)
    else BetDetailScreenContent(screenState, onViewEvent, modifier ?: Modifier, insets!!)
}
