/*
 * Groups a market id with its outcomes; render is optional and defaults to null.
 */
package com.belmenix.app.entities.domain

data class Market(
    val id: Int,
    val outcomes: List<Outcome>,
    val render: String? = null
)
