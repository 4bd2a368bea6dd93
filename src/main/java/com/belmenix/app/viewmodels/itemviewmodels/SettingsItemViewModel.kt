/*
 * Base settings row holding a title string resource and an optional click callback, which is
 * forwarded to the inherited listener and sets clickable.
 */
package com.belmenix.app.viewmodels.itemviewmodels

import androidx.annotation.StringRes
import com.belmenix.app.R

open class SettingsItemViewModel(
        @StringRes val titleResId: Int,
        onClickListener: (() -> Unit)? = null
) : ItemViewModel() {
    val clickable = onClickListener != null

    init {
        onClickListener?.let {
            super.onClickListener = it
        }
        layoutId = R.layout.item_settings
    }
}
