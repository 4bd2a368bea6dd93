/*
 * Holds an outcome's odd, its formatted text and grid position; only wasClicked is mutable.
 */
package com.belmenix.app.entities.domain

data class BannerOutcome(val id: Int, val name: String, val tip: String, val odd: Double, val formattedOdd: String, val row: Int, val column: Int, var wasClicked: Boolean = false)
