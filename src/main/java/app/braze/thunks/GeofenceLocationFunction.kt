/*
 * Single-argument function that combines its captured arg with the call's obj according to kind.
 * Kind 0 forwards both to the geofence manager, kind 1 reacts to a login result, and any other
 * kind returns whether a Score's key equals the captured key.
 */
package app.braze.thunks

import app.util.toUri
import app.viewmodels.WebViewModel
import com.braze.managers.BrazeGeofenceManager
import com.braze.models.IBrazeLocation
import com.belmenix.app.entities.domain.event.live.Score
import com.belmenix.app.nav.LoginResultData

class GeofenceLocationFunction(
    private val kind: Int,
    private val arg: Any?,
) :
    (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        return when (kind) {
            0 -> BrazeGeofenceManager.h(
                this.arg as BrazeGeofenceManager,
                obj as IBrazeLocation
            )

            1 -> {
                val webViewModel = this.arg as WebViewModel
                val loginResultData = obj as LoginResultData
                // Only a logged-in result acts, and a pending URL stays stored for a later call.
                if (loginResultData.isLoggedIn) {
                    val stateHolder = webViewModel.stateHolder
                    val pendingUrlState = stateHolder.pendingUrlState
                    // getAndSet(null) reads and clears the pending URL in one atomic step, so each
                    // stored URL triggers navigation at most once, even if several login results
                    // arrive.
                    val andSet = pendingUrlState.getAndSet(null)
                    if (andSet != null) {
                        stateHolder.navigateToUri(andSet.toUri())
                    }
                    Unit
                } else {
                    Unit
                }
            }

            else -> {
                val key = this.arg as String
                val score = obj as Score
                score.key == key
            }
        }
    }
}
