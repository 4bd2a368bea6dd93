/*
 * Item model for a footer text line; an optional click callback becomes the base listener, which
 * onClick fires only when it is set.
 */
package com.belmenix.app.viewmodels.itemviewmodels

import com.belmenix.app.R
import com.belmenix.app.entities.domain.FooterTextContent

class FooterTextItemViewModel(
    footerText: FooterTextContent,
    onClickListener: (() -> Unit)? = null
): ItemViewModel() {
    val title = footerText.text

    init {
        layoutId = R.layout.item_footer_text

        if(null != onClickListener) {
            this.onClickListener = onClickListener
        }
    }

    fun onClick() {
        onClickListener?.invoke()
    }
}
