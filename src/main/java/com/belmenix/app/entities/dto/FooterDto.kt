/*
 * Footer content decoded with kotlinx.serialization: label and certificate images, partners,
 * disclaimer HTML, trust items with a title, and navigation entries, each of which may be null.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class FooterDto(
    val labels: List<FooterImageDto>?,
    val partners: List<PartnerDto>?,
    val certificates: List<FooterImageDto>?,
    val disclaimer: List<HtmlWrapperDto>?,
    val truststitle: String?,
    val trusts: List<TrustItemDto>?,
    val navigationitems: List<NavigationItemDto>?
)
