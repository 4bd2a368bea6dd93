/*
 * Lazy-list item that shows an empty-state entry at full width, with a click handler built from
 * the event callback and the footer value.
 */
package app.betting.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.viewmodels.ScreenData
import app.events.ViewEvent
import app.hcg.EmptyItem
import app.compose.ui.GreeceHcgFooter

class EmptyCategoryItem(
  val state: ScreenData.Sport2.Today,
  val modifier: WindowInsets,
  val onClick: (ViewEvent) -> Unit,
  val analytics: GreeceHcgFooter,
) : (LazyItemScope, Composer, Int) -> Unit {

  @Composable
  override fun invoke(
    lazyItem: LazyItemScope,
    composer: Composer,
    i: Int,
  ) {
    if (composer.shouldExecute(parametersChanged = (i and 0x11) != 0x10, flags = i and 1)) {
      // Without any content the item sits at the top and needs the top insets.
      val topInsets = if (state.sports.isEmpty() && state.leagueEvents.entries.isEmpty()) {
        // Both lists must be empty: with no sports but one league entry, the else branch runs and
        // no top padding is added.
        Modifier.windowInsetsPadding(modifier.only(WindowInsetsSides.Top))
      } else {
        // The bare Modifier adds nothing when it is chained with then.
        Modifier
      }
      // The width modifier comes first and the inset padding is chained after it.
      EmptyItem(
        onClick = EmptyCategoryClick(onClick, analytics),
        modifier = Modifier.fillMaxWidth(1f)
          .then(topInsets),
      )
    } else {
      composer.skipToGroupEnd()
    }
  }
}
