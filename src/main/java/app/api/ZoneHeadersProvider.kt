package app.api

import app.eldania.w_2
import java.time.ZoneId

internal interface ZoneHeadersProvider {
	/**
	 * Builds the headers sent with requests for the given zone.
	 */
	fun headersFor(zoneId: ZoneId): w_2
}
