/*
 * Country screen route argument, parcelable and serializable; topLinkId serializes under the key
 * "countryId", so renaming the property keeps that key.
 */
package com.belmenix.app.nav.params.concrete

import com.belmenix.app.entities.domain.TopLinkId
import com.belmenix.app.nav.params.RouteParam
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class CountryScreenParams(
    val name: String,
    @SerialName("countryId") val topLinkId: TopLinkId
) : RouteParam
