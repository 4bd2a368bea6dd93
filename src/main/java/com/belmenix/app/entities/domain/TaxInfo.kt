/*
 * Pairs tax info text with a details link kept as a relative string.
 */
package com.belmenix.app.entities.domain

data class TaxInfo(val info: String, val detailsRelativeUrl: String)
