/*
 * Holds a status as an integer id paired with a text string.
 */
package com.belmenix.app.entities.domain

data class Status(val id: Int, val text: String)
