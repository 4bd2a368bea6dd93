/*
 * Holds tax info text, an absolute details link and whether the info is shown expanded.
 */
package com.belmenix.app.entities.domain

import android.net.Uri

data class TaxDescription(
    val infoText: String,
    val detailsAbsoluteUrl: Uri,
    val taxInfoExpanded: Boolean,
) {
    /**
     * Construction throws IllegalArgumentException when the link is Uri.EMPTY.
     */
    init {
        require(detailsAbsoluteUrl != Uri.EMPTY)
    }

}
