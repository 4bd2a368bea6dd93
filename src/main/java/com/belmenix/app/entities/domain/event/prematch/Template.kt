/*
 * Ties a keyed, named template and optional info text to its market.
 */
package com.belmenix.app.entities.domain.event.prematch

data class Template(
    val key: String,
    val name: String,
    val infoText: String?,
    val market: TemplateMarket
)
