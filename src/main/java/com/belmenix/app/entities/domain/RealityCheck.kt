/*
 * A reality check's message with its loss and win figures as text.
 */
package com.belmenix.app.entities.domain

data class RealityCheck(
    val message: String,
    val loss: String,
    val win: String
)
