/*
 * Parcelable index of the first visible list item and its scroll offset; ZERO is the first item,
 * unscrolled.
 */
package com.belmenix.app.ui.compose.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScrollPosition(
    val firstVisibleItemIndex: Int,
    val firstVisibleItemScrollOffset: Int,
) : Parcelable {

    companion object {
        val ZERO = ScrollPosition(0, 0)
    }
}
