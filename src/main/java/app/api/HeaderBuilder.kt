/*
 * Appends every header pair, duplicates included, to the builder and returns it.
 */
package app.api

import okhttp3.Headers
import okhttp3.Request

internal fun Request.Builder.addHeaders(headers: Headers): Request.Builder {
	for ((key, value) in headers) {
		addHeader(key, value)
	}
	return this
}
