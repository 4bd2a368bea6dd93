/*
 * Renders the sports filter row as one lazy list item. It takes the sports map from the state's
 * nowLiveData, falling back to a one-entry map keyed by SportId.Live when that map is empty. It
 * passes that map, the saved sportsRow scroll position and the selected sport id to
 * SportsRowKt.sportsRow. The selection and scroll callbacks are ActionMapper and ClickHandler
 * objects built around onFilterClick and stored with composer.D. Each is rebuilt when composer.J
 * reports a changed handler or the stored value is Composer.Companion.a.
 */
package app.callbacks3

import androidx.compose.runtime.Composer
import app.viewmodels.HomeViewModel
import kotlinx.collections.immutable.persistentMapOf
import com.belmenix.app.R
import com.belmenix.app.entities.domain.sport.SportDetails
import com.belmenix.app.entities.domain.sport.SportId
import app.ui.theme.AppDimens
import app.ui.theme.DimensionsProvider
import kotlin.Function3
import layout.Sizing
import layout.Spacers
import androidx.compose.foundation.lazy.LazyItemScope
import resources.StringResources
import app.ui.sports.SportsRowKt
import androidx.compose.ui.Modifier
import app.compose.letters.*
import androidx.compose.foundation.layout.WindowInsets

@Suppress("UNCHECKED_CAST")
class SportsFilterItem(
    val state: HomeViewModel.HomeViewState,
    val padding: WindowInsets,
    val onFilterClick: (Any?) -> Any?,
    val expanded: Boolean
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        if (composer.B(changed and 1, (changed and 0x11) != 16)) {
            val viewState = state
            val sportsFilter = viewState.nowLiveData
            // Without any sports a single "live all" entry is shown
            val eventGroups = if (sportsFilter.sports.isEmpty()) {
                // Each branch opens composer.K with its own key and closes with composer.C before
                // yielding its map, so the empty and non-empty paths never share a key.
                composer.K(-726907565)
                val label = StringResources.get(R.string.sport_filter_label_live_all, composer)
                val id: SportId = SportId.Live
                // The fallback entry carries the localized "live all" label with 0 as its second
                // value.
                val details = SportDetails(label, 0)
                val pairs = arrayOf(Pair(id, details))
                val liveAll = persistentMapOf(*pairs)
                composer.C()
                liveAll
            } else {
                composer.K(-726688922)
                composer.C()
                sportsFilter.sports
            }
            val spacing = (composer.N(DimensionsProvider.localDimens) as AppDimens).sectionSpacing
            val companion = Modifier.ModifierCompanion.instance
            Spacers.spacer(composer, Sizing.height(companion, spacing))
            val modifier = Sizing.fillWidth(companion, 1.0f)
            val position = viewState.scrollState.sportsRow
            val selectedLine = sportsFilter.selectedSportId
            val handler = onFilterClick
            // Both callbacks are checked against the same handler, so a new onFilterClick rebuilds
            // the selection and the scroll callback together.
            val selectChanged = composer.J(handler)
            var select = composer.g()
            val empty = Composer.Companion.a
            if (selectChanged || select === empty) {
                select = ActionMapper(0, handler)
                composer.D(select)
            }
            val onSelect = select as (Any?) -> Any?
            val scrollChanged = composer.J(handler)
            var scroll = composer.g()
            if (scrollChanged || scroll === empty) {
                scroll = ClickHandler(0, handler)
                composer.D(scroll)
            }
            val onScroll = scroll as (Any?) -> Any?
            SportsRowKt.sportsRow(padding, eventGroups, position, onSelect, selectedLine, onScroll, modifier, expanded, false, composer, 1572864, 256)
        } else {
            composer.w()
        }
    }
}
