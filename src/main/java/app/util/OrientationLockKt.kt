/*
 * Locks an activity to sensor-driven portrait unless the isTablet resource is true, and leaves the
 * orientation on tablets untouched.
 */
package app.util

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import androidx.activity.ComponentActivity
import com.belmenix.app.R

@SuppressLint("SourceLockedOrientationActivity")
fun ComponentActivity.lockPortraitOnPhones() {
    if (!resources.getBoolean(R.bool.isTablet)) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
    }
}
