/*
 * Column content of the sport dropdown: one menu item per sport, titled from its details, whose
 * click handler receives the callback, the sport id and the shared boolean state.
 */
package app.betting.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.events.ViewEvent
import com.belmenix.app.entities.domain.sport.SportDetails
import com.belmenix.app.entities.domain.sport.SportId
import kotlinx.collections.immutable.ImmutableMap

class SportMenuItems(
  val sports: ImmutableMap<SportId, SportDetails>,
  val onSportSelected: (ViewEvent) -> Unit,
  val selectedSport: MutableState<Boolean>,
) : (ColumnScope, Composer, Int) -> Unit {

  @Composable
  override fun invoke(
    column: ColumnScope,
    composer: Composer,
    i: Int,
  ) {
    if (composer.shouldExecute(parametersChanged = (i and 0x11) != 0x10, flags = i and 1)) {
      // Items follow the map's iteration order, and an empty map yields no items.
      sports.entries.forEach {
        DropdownMenuItem(
          text = SportTitleText(it.value),
          onClick = SportItemClick(onSportSelected, it.key, selectedSport),
        )
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}
