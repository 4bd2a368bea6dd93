/*
 * Item model for a row of footer images: it maps each image content to its own item model, all
 * sharing one click callback, and exposes the row height and title.
 */
package com.belmenix.app.viewmodels.itemviewmodels

import com.belmenix.app.R
import com.belmenix.app.entities.domain.FooterImageContent
import com.belmenix.app.entities.domain.FooterImageListContent

class FooterImageListItemViewModel(
    content: FooterImageListContent,
    onClickListener: ((FooterImageContent) -> Unit)? = null
): ItemViewModel() {

    private fun generateImageItemViewModels(it: FooterImageContent, clickListener: ((FooterImageContent) -> Unit)?): FooterImageItemViewModel {
        return FooterImageItemViewModel(it, clickListener)
    }

    val title: String? = content.title
    val items: List<FooterImageItemViewModel> = content.images.map { generateImageItemViewModels(it, onClickListener) }
    val height: Float = content.heightDp
    /**
     * The title is shown only when it is neither null nor empty.
     */
    val showTitle: Boolean = !title.isNullOrEmpty()

    init {
        layoutId = R.layout.item_footer_image_list
    }
}
