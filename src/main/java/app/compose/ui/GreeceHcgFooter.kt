/*
 * Holds one okhttp3 HttpUrl, with data-class equality and copy.
 */
package app.compose.ui

import okhttp3.HttpUrl

data class GreeceHcgFooter(val linkUrl: HttpUrl)
