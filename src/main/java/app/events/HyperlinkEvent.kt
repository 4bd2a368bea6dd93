package app.events

import app.eldania.BaseUrl

/**
 * The target arrives as a BaseUrl, so handlers receive a typed URL rather than a raw string.
 */
data class HyperlinkEvent(val externalUrl: BaseUrl) : ViewEvent()
