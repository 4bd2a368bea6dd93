/*
 * Reports each new scroll position to the stored callback under one fixed scroll key, so all
 * instances report under the same key.
 */
package app.betting.ui

import com.belmenix.app.ui.compose.common.ScrollPosition
import app.events.UpdateScrollPositionEvent

class ScrollPositionSaver(
  val onScrollPositionChanged: (UpdateScrollPositionEvent) -> Unit,
) : (ScrollPosition) -> Unit {

  override fun invoke(position: ScrollPosition) {
    onScrollPositionChanged(
      UpdateScrollPositionEvent(
        scrollKey = "SCROLL_KEY_LIVE_BET",
        scrollPosition = position,
      )
    )
  }
}
