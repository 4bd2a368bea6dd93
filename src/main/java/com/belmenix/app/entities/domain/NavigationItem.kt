/*
 * A navigation link: its visible text paired with its target URL.
 */
package com.belmenix.app.entities.domain

data class NavigationItem(
    val linkText: String,
    val linkUrl: String
)
