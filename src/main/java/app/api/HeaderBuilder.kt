package app.api

import app.eldania.d0_2
import app.eldania.w_2

/**
 * Copies every pair in the order of headers and returns this builder for chaining.
 */
internal fun d0_2.a_2.addHeaders(headers: w_2): d0_2.a_2 {
	for ((key, value) in headers) {
		a(key, value)
	}
	return this
}
