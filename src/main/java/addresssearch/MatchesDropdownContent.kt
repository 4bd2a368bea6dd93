/*
 * Fills the suggestions menu with one AddressMatchDropdownItem per match, in list order. An item
 * is marked selected when its id equals selectedState's value. Each item gets a remembered
 * SelectMatchAction built from the item, the selection callback, the focus manager and both shared
 * states.
 */
package addresssearch

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.belmenix.app.entities.domain.addresssearch.AddressSearchMatch
import com.belmenix.app.entities.domain.addresssearch.AddressSearchMatchId
import kotlinx.collections.immutable.ImmutableList

class MatchesDropdownContent(
    val matches: ImmutableList<AddressSearchMatch>,
    val onMatchSelected: (AddressSearchMatch) -> Unit,
    val focusSource: FocusManager,
    val selectedState: MutableState<AddressSearchMatchId?>,
    val textState: MutableState<Boolean>
) : (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(
        columnScope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            composer.skipToGroupEnd()
            return
        }
        for (item in matches) {
            val id = item.id
            val wasSelected = selectedState.value
            // With no selection stored, every item reads as unselected.
            val isSelected = if (wasSelected == null) false else id == wasSelected

            // Uses or instead of || so all three changed calls run on every pass; each call reads
            // a slot, and skipping one would misalign later reads.
            val inputsChanged = composer.changedInstance(item) or
                composer.changed(onMatchSelected) or
                composer.changedInstance(focusSource)
            // This remembered slot sits inside the loop, so slot positions follow list order and
            // size.
            var action = composer.rememberedValue()
            if (inputsChanged || action === Composer.Empty) {
                val selector = SelectMatchAction(item, onMatchSelected, focusSource, selectedState, textState)
                composer.updateRememberedValue(selector)
                action = selector
            }

            AddressMatchDropdownItem(item, isSelected, action as () -> Unit, null, composer, 0)
        }
    }
}
