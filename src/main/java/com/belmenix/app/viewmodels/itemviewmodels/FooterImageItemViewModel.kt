/*
 * Item model for one footer image: it exposes the image url and, when a click callback is given,
 * sets the base listener so that it passes this image's content back.
 */
package com.belmenix.app.viewmodels.itemviewmodels

import com.belmenix.app.R
import com.belmenix.app.entities.domain.FooterImageContent
import timber.log.Timber

class FooterImageItemViewModel(
    private val footerImage: FooterImageContent,
    private val onClick: ((FooterImageContent) -> Unit)? = null
): ItemViewModel() {
    val imgUrl = footerImage.imageUrl

    init {
        Timber.v("FooterImage: $imgUrl -> ${footerImage.targetUrl}")
        layoutId = R.layout.item_footer_image

        if(null != onClick) {
            onClickListener = { onClick.invoke(footerImage) }
        }
    }

    fun onClick() {
        onClickListener?.invoke()
    }
}
