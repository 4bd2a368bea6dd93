package com.belmenix.app.entities.domain

/**
 * A PO box entry of the region data; only its city is read.
 */
data class PoBoxInfo(val city: String?)
