/*
 * Box content that draws BetsContent at full size from the view state, event callback and padding
 * it stores, so those three values are fixed when the object is built.
 */
package app.betting.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.viewmodels.ScreenData
import app.events.ViewEvent

class BaseScreenContent(
  val state: ScreenData.BetsViewState,
  val onAction: (ViewEvent) -> Unit,
  val style: PaddingValues,
) : (BoxScope, Composer, Int) -> Unit {

  @Composable
  override fun invoke(
    state: BoxScope,
    composer: Composer,
    i: Int,
  ) {
    // The call counts as unchanged only when bits 0 and 4 of i read exactly 0x10, which lets the
    // composer skip; i = 0x11 or 0x00 forces composition.
    if (composer.shouldExecute(parametersChanged = (i and 0x11) != 0x10, flags = i and 1)) {
      BetsContent(
        this.state,
        this.onAction,
        style,
        Modifier.fillMaxSize(),
      )
    } else {
      composer.skipToGroupEnd()
    }
  }
}
