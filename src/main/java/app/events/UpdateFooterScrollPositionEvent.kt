/*
 * Event pairing a footer scroll position with its string key.
 */
package app.events

import com.belmenix.app.ui.compose.common.ScrollPosition

data class UpdateFooterScrollPositionEvent(val key: String, val position: ScrollPosition) : ViewEvent()
