/*
 * Groups the three validated address values into one record, with value equality and copy from the
 * data class.
 */
package com.belmenix.app.entities.domain.addresssearch

import com.belmenix.app.entities.domain.address.CityName
import com.belmenix.app.entities.domain.address.PostalCode
import com.belmenix.app.entities.domain.address.StreetName

data class Address(
		val postalCode: PostalCode,
		val city: CityName,
		val street: StreetName,
)
