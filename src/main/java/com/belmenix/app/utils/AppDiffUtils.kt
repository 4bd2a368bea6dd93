/*
 * Compares two lists of item view models for DiffUtil. Entries count as the same item when their
 * id values are equal, and their contents match only when the two objects are equal.
 */
package com.belmenix.app.utils

import androidx.recyclerview.widget.DiffUtil
import com.belmenix.app.viewmodels.itemviewmodels.ItemViewModel

class AppDiffUtils(internal var newItems: List<ItemViewModel>, internal var oldItems: List<ItemViewModel>) :
    DiffUtil.Callback() {

    override fun getOldListSize() = oldItems.size

    override fun getNewListSize() = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldItems[oldItemPosition].id == newItems[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldItems[oldItemPosition] == newItems[newItemPosition]


}
