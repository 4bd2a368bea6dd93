/*
 * Classifies raw integers for SportId. Any positive value is a regular ID, and the three
 * non-positive sentinels are special IDs.
 */
@file:JvmName("SportIdKt")

package com.belmenix.app.entities.domain.sport

private val VALID_SPORT_ID_INTEGER_RANGE: IntRange = 1..Int.MAX_VALUE

internal fun Int.isSportIdSentinel(): Boolean = when (this) {
  SentinelConstants.LIVE, SentinelConstants.COUNTRY, SentinelConstants.OTHER -> true
  else -> false
}

internal fun Int.isValidSportId(): Boolean = this in VALID_SPORT_ID_INTEGER_RANGE
