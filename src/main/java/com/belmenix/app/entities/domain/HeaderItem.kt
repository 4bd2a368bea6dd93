/*
 * Immutable value with a name, count, order and two nullable keys.
 */
package com.belmenix.app.entities.domain

import com.belmenix.app.entities.domain.sport.SportId

data class HeaderItem(
    val countryCode: CountryCode?,
    val sportId: SportId?,
    val name: String,
    val count: Int,
    val order: Int,
)
