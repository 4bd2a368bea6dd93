/*
 * Requests POST_NOTIFICATIONS while the activity's eventHolder is held by an owner labelled for
 * that dialog. The function's value is whatever withOwner returns.
 */
package app.main2

import android.Manifest
import app.overlaylock.withOwner
import app.util.escapeQuoted
import app.util.requestPermission
import com.belmenix.app.ui.activities.MainActivity

suspend fun pushPermission(activity: MainActivity) =
    activity.eventHolder.withOwner({ "permission dialog for ${Manifest.permission.POST_NOTIFICATIONS.escapeQuoted()}" }) {
        activity.requestPermission(Manifest.permission.POST_NOTIFICATIONS)
    }
