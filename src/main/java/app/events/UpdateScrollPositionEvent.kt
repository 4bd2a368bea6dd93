/*
 * Event pairing a scroll position with the string key it belongs to.
 */
package app.events

import com.belmenix.app.ui.compose.common.ScrollPosition

data class UpdateScrollPositionEvent(val key: String, val position: ScrollPosition) : ViewEvent()
