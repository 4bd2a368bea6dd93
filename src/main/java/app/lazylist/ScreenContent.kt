/*
 * Adapts ForYouScreen to a composable function on StateScreenScope. Screen events are wrapped in
 * ForYouComposeEvent, and an error is forwarded only when its actionEvent is non-null.
 */
package app.lazylist

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.events.ForYouComposeEvent
import app.layout.BackAction
import app.layout.StateScreenScope

class ScreenContent(
  val insets: BackAction,
  val onEvent: (Any) -> Unit,
) : @Composable StateScreenScope.(ForYouScreenData) -> Unit {

  @Composable
  override fun invoke(scope: StateScreenScope, data: ForYouScreenData) {
    ForYouScreen(
      data,
      { event -> onEvent(ForYouComposeEvent(event)) },
      { error -> error.actionEvent?.let { onEvent(it) } },
      insets,
      Modifier.fillMaxWidth(),
    )
  }
}
