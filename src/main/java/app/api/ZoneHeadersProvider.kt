/*
 * Contract for supplying request headers that depend on a given time zone.
 */
package app.api

import okhttp3.Headers
import java.time.ZoneId

internal interface ZoneHeadersProvider {
	fun headersFor(zoneId: ZoneId): Headers
}
