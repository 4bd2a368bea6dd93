/*
 * Lazy-list item that adds a spacer as tall as the bottom of the given insets, and skips when the
 * caller's flags allow it.
 */
package app.betting.ui

import layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class HeaderItem2(
  val state: WindowInsets,
) : (LazyItemScope, Composer, Int) -> Unit {

  override fun invoke(
    lazyItem: LazyItemScope,
    composer: Composer,
    i: Int,
  ) {
    if (composer.shouldExecute(parametersChanged = (i and 0x11) != 0x10, flags = i and 1)) {
      // windowInsetsBottomHeight sizes the spacer to the bottom inset alone, so the height is zero
      // when that inset is zero.
      Spacer(composer, Modifier.windowInsetsBottomHeight(state))
    } else {
      composer.skipToGroupEnd()
    }
  }
}
