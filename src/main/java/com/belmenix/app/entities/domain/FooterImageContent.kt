/*
 * Footer image with required URLs, an explicit openExtern flag and an optional heightFactor.
 */
package com.belmenix.app.entities.domain

data class FooterImageContent(
    val imageUrl: String,
    val targetUrl: String,
    val openExtern: Boolean,
    val heightFactor: Double?
)
