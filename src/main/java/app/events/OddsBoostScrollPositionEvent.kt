/*
 * Carries a scroll position as a ViewEvent, and its toString uses the label
 * PersistLandaRioRowScrollPosition.
 */
package app.events

import com.belmenix.app.ui.compose.common.ScrollPosition

data class OddsBoostScrollPositionEvent(val position: ScrollPosition) : ViewEvent() {
    override fun toString(): String = "PersistLandaRioRowScrollPosition(position=$position)"
}
