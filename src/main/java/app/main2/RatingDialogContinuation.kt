/*
 * Shows the rate dialog through the given shower while eventHolder is held under the label "rating
 * dialog".
 */
package app.main2

import app.overlaylock.withOwner
import app.util.RateDialogShower
import com.belmenix.app.ui.activities.MainActivity

suspend fun ratingDialog(
    activity: MainActivity,
    block: RateDialogShower,
) = activity.eventHolder.withOwner({ "rating dialog" }) {
    block.showRateDialog()
}
