/*
 * Pairs a TopLinkId with a country-feature flag and optional name and icon names.
 */
package com.belmenix.app.entities.domain

data class Toplink(
    val id: TopLinkId,
    val isCountryFeature: Boolean,
    val name: String?,
    val iconName: String?,
)
