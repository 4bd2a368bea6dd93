package betdetail

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.events.ViewEvent
import app.jalvedor.layout.ExtendedContent
import app.ui.LoadState

/**
 * The bet detail screen (app.jalvedor.layout's BetDetailScreen) in compiled form, as the bet detail destination
 * calls it: through its own restart lambda, which hands the masks on.
 */
fun BetDetailScreen(state: LoadState<*>, onViewEvent: (ViewEvent) -> Unit, modifier: Modifier?, insets: WindowInsets?, composer: Composer, changed: Int, default: Int) {
    ExtendedContent(state, onViewEvent, modifier, insets, changed, default).invoke(composer, 0)
}
