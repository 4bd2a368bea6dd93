/*
 * Optional title plus a list of footer images; heightDp is 50 unless given.
 */
package com.belmenix.app.entities.domain

data class FooterImageListContent(
    val title: String?,
    val images: List<FooterImageContent>,
    val heightDp: Float = 50f
)
