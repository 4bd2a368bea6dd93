/*
 * Pairs a title with a message as one immutable value.
 */
package com.belmenix.app.entities.domain

data class PopOver(
    val title: String,
    val message: String
)
