/*
 * Footer entry tagged with a type, alongside two nullable payloads: an image list and text.
 */
package com.belmenix.app.entities.domain

data class FooterContent(
    val type: FooterContentType,
    val imageListContent: FooterImageListContent?,
    val textContent: FooterTextContent?
) {
    enum class FooterContentType {
        TEXT,
        IMAGE_LIST
    }
}
