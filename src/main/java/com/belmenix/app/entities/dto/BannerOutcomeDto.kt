/*
 * Outcome record that pairs a numeric odd with its preformatted text and places it at a row and
 * column position.
 */
package com.belmenix.app.entities.dto

data class BannerOutcomeDto(
    val id: Int,
    val name: String,
    val tip: String,
    val odd: Double,
    val formattedOdd: String,
    val row: Int,
    val column: Int
) {
}
