/*
 * Item model for an inbox section header, whose title is a string resource id.
 */
package com.belmenix.app.viewmodels.itemviewmodels

import com.belmenix.app.R

class InboxSectionHeaderItemViewModel(
        val titleResId: Int
): ItemViewModel() {
    init {
        layoutId = R.layout.item_inbox_section_header
    }
}
