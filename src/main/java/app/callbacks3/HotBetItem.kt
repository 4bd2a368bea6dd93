/*
 * Renders the hot bet section as one lazy list item: a section spacer, then HotBetKt.hotBet fed
 * with the state's hot bet data, a localized title and a description formatted with the number of
 * offers. Clicks go to onClick directly, with no stored wrapper, and the card is active only while
 * enabled is true and the state is not loading.
 */
package app.callbacks3

import androidx.compose.runtime.Composer
import app.viewmodels.HomeViewModel
import com.belmenix.app.R
import app.ui.theme.AppDimens
import app.ui.theme.DimensionsProvider
import kotlin.Function3
import app.hotbet.HotBetKt
import layout.Sizing
import layout.Spacers
import androidx.compose.foundation.lazy.LazyItemScope
import resources.StringResources
import androidx.compose.ui.Modifier
import app.compose.letters.*
import androidx.compose.foundation.layout.WindowInsets

class HotBetItem(
    val state: HomeViewModel.HomeViewState,
    val padding: WindowInsets,
    val onClick: (Any?) -> Any?,
    val enabled: Boolean
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        if (composer.B(changed and 1, (changed and 0x11) != 16)) {
            val spacing = (composer.N(DimensionsProvider.localDimens) as AppDimens).sectionSpacing
            val companion = Modifier.ModifierCompanion.instance
            Spacers.spacer(composer, Sizing.height(companion, spacing))
            val modifier = Sizing.fillWidth(companion, 1.0f)
            val viewState = state
            // Throws NullPointerException when hotBetData is null, so this item may only be built
            // while the state holds hot bet data.
            val hotBet = viewState.hotBetData!!
            // Hot bets are only interactive while the screen is not refreshing
            val active = enabled && !viewState.isLoading
            val title = StringResources.get(R.string.hot_bet_label_titel, composer)
            // The offer count is the only format argument; a hot bet with three offers formats
            // hot_bet_label_description with 3.
            val description = StringResources.getFormatted(
                R.string.hot_bet_label_description,
                arrayOf<Any?>(hotBet.offers.size),
                composer
            )
            HotBetKt.hotBet(hotBet, padding, title, description, modifier, onClick, active, composer, 24576, 0)
        } else {
            composer.w()
        }
    }
}
