/*
 * Parcelable pair of saved scroll positions, one for the odds boost list and one for the main
 * list.
 */
package com.belmenix.app.viewmodels

import android.os.Parcelable
import com.belmenix.app.ui.compose.common.ScrollPosition
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class ScrollState(
    val oddsBoostScrollPosition: ScrollPosition,
    val listScrollPosition: ScrollPosition,
) : Parcelable {

    companion object {

        /**
         * Both lists start at the first item with no offset.
         */
        val DEFAULT = ScrollState(
            oddsBoostScrollPosition = ScrollPosition.ZERO,
            listScrollPosition = ScrollPosition.ZERO
        )
    }
}
