/*
 * Lazy-list item that wraps ItemGroupContent in a transparent Surface and passes through the
 * category state, insets, selection callback and footer value. CategoryListBuilder uses it for the
 * group it adds when its footer is non-null.
 */
package app.betting.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.viewmodels.ScreenData
import app.events.ViewEvent
import app.compose.ui.GreeceHcgFooter

class PrimaryGroupItem(
  val state: ScreenData.Sport2.Categories,
  val lazyState: WindowInsets,
  val onSelect: (ViewEvent) -> Unit,
  val footer: GreeceHcgFooter,
) : (LazyItemScope, Composer, Int) -> Unit {

  @Composable
  override fun invoke(
    li: LazyItemScope,
    composer: Composer,
    i: Int,
  ) {
    if (composer.shouldExecute(parametersChanged = (i and 0x11) != 0x10, flags = i and 1)) {
      // The transparent color keeps the Surface from painting a background over the list.
      Surface(
        color = Color.Transparent,
        content = ItemGroupContent(
          state = state,
          lazyState = lazyState,
          onSelect = onSelect,
          footer = footer,
        ),
      )
    } else {
      composer.skipToGroupEnd()
    }
  }
}
