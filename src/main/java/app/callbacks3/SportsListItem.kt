/*
 * Renders the odds boosts row as one lazy list item: a section spacer, then
 * OddsBoostsKt.oddsBoosts with the state's boost UI models and the saved oddsBoostRow scroll
 * position. Two callbacks are built around onClick. The first casts its argument to ScrollPosition
 * and sends it as TopLinksAction.OnPersistOddsBoostRowScrollPosition; the second is a BetFilter.
 * Both are stored with composer.D and rebuilt when composer.J reports a new handler or the stored
 * value is Composer.Companion.a.
 */
package app.callbacks3

import androidx.compose.runtime.Composer
import app.viewmodels.HomeViewModel
import boosts.OddsBoostsKt
import app.ui.theme.AppDimens
import app.ui.theme.DimensionsProvider
import kotlin.Function3
import app.events.TopLinksAction
import com.belmenix.app.ui.compose.common.ScrollPosition
import layout.Sizing
import layout.Spacers
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import app.compose.letters.*
import androidx.compose.foundation.layout.WindowInsets

@Suppress("UNCHECKED_CAST")
class SportsListItem(
    val state: HomeViewModel.HomeViewState,
    val padding: WindowInsets,
    val onClick: (Any?) -> Any?,
    val expanded: Boolean
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        if (composer.B(changed and 1, (changed and 0x11) != 16)) {
            val spacing = (composer.N(DimensionsProvider.localDimens) as AppDimens).sectionSpacing
            val companion = Modifier.ModifierCompanion.instance
            Spacers.spacer(composer, Sizing.height(companion, spacing))
            val modifier = Sizing.fillWidth(companion, 1.0f)
            val viewState = state
            val boosts = viewState.oddsBoostUiModels
            val position = viewState.scrollState.oddsBoostRow
            val handler = onClick
            val clickChanged = composer.J(handler)
            var boostClick = composer.g()
            val empty = Composer.Companion.a
            if (clickChanged || boostClick === empty) {
                // The cast throws ClassCastException for anything that is not a ScrollPosition;
                // the lambda parameter shadows the outer position value.
                boostClick = { position: Any? -> handler(TopLinksAction.OnPersistOddsBoostRowScrollPosition(position as ScrollPosition)) }
                composer.D(boostClick)
            }
            val onBoostClick = boostClick as (Any?) -> Any?
            val scrollChanged = composer.J(handler)
            var boostScroll = composer.g()
            if (scrollChanged || boostScroll === empty) {
                boostScroll = BetFilter(0, handler)
                composer.D(boostScroll)
            }
            OddsBoostsKt.oddsBoosts(boosts, position, onBoostClick, boostScroll as (Any?) -> Any?, padding, modifier, expanded, composer, 196608, 0)
        } else {
            composer.w()
        }
    }
}
