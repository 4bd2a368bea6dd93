/*
 * String resource ids for a countdown dialog; construction throws IllegalArgumentException if
 * either is zero.
 */
package app.ui.lambdas

import androidx.annotation.StringRes

data class CountdownDialogVisuals(
    @StringRes val titleResId: Int,
    @StringRes val descriptionResId: Int
) {
    init {
        require(titleResId != 0)
        require(descriptionResId != 0)
    }
}
