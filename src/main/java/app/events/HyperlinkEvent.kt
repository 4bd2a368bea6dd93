package app.events

import okhttp3.HttpUrl

/**
 * The target arrives as a HttpUrl, so handlers receive a typed URL rather than a raw string.
 */
data class HyperlinkEvent(val externalUrl: HttpUrl) : ViewEvent()
