/*
 * Search result row model that maps a sports id to an icon and shows result text, clickable only
 * when a callback is given.
 */
package com.belmenix.app.viewmodels.itemviewmodels

import com.belmenix.app.R
import com.belmenix.app.entities.domain.SportImages

class SearchResultItemViewModel constructor(
        sportsId: Int,
        val resultText: String,
        onClickListener: (() -> Unit)? = null
) : ItemViewModel() {
    /**
     * Null when SportImages has no entry for the id.
     */
    val icon: Int? = SportImages.getById(sportsId)?.imageId
    val clickable = onClickListener != null

    init {
        layoutId = R.layout.item_searchresult
        onClickListener?.let {
            super.onClickListener = it
        }
    }
}
