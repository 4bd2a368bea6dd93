/*
 * Immutable value holding a keyed, ordered group of Market entries with a Name and an expand flag.
 */
package com.belmenix.app.entities.domain

data class Group(val key: String,
                 val order: Int,
                 val expand: Boolean,
                 val name: Name,
                 val markets: List<Market>)
