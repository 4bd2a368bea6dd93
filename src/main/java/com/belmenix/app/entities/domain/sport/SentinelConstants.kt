/*
 * Reserved non-positive integers marking the special Live, Country and Other sport IDs.
 */
package com.belmenix.app.entities.domain.sport

internal object SentinelConstants {
  const val LIVE: Int = 0
  const val COUNTRY: Int = Int.MIN_VALUE
  const val OTHER: Int = -1
}
