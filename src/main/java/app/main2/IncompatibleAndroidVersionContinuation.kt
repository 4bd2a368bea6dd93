/*
 * Tells the user that the offered update needs a newer Android release, then closes every activity
 * in the task. The minimum API level in the screen data becomes a release name, wrapped in
 * direction marks. It is passed with the update's version into the description string of an alert
 * with a single close button.
 */
package app.main2

import app.ui.alert.AlertDialogVisuals
import app.dialog2.showDialog
import app.ui.alert.visualsRenderer
import com.belmenix.app.R
import com.belmenix.app.entities.domain.InitialAppScreenData
import com.belmenix.app.ui.activities.MainActivity
import format.NumberStyle
import format.formatInteger
import java.util.Locale

suspend fun incompatibleAndroidVersion(
    activity: MainActivity,
    data: InitialAppScreenData,
) {
    val title = activity.getString(R.string.app_update_incompatible_android_version_dialog_label_title)

    // The cast throws ClassCastException for any other InitialAppScreenData subtype, so callers
    // must route only this case here.
    val forceSideloadUpdateUnavailableDueToMinAndroidApi =
        data as InitialAppScreenData.ForceSideloadUpdateUnavailableDueToMinAndroidApi
    val versionName = forceSideloadUpdateUnavailableDueToMinAndroidApi.version
    // Levels 1 to 36 map to fixed release names; for example, 34 gives "Android 14" and 27 gives
    // "Android 8.1 Oreo". Any other value falls through to else.
    val minAndroidApiStr = when (val value = forceSideloadUpdateUnavailableDueToMinAndroidApi.minAndroidApiLevel) {
        36 -> "Android 16"
        35 -> "Android 15"
        34 -> "Android 14"
        33 -> "Android 13"
        32 -> "Android 12L"
        31 -> "Android 12"
        30 -> "Android 11"
        29 -> "Android 10"
        28 -> "Android 9 Pie"
        27 -> "Android 8.1 Oreo"
        26 -> "Android 8.0 Oreo"
        25 -> "Android 7.1 Nougat"
        24 -> "Android 7.0 Nougat"
        23 -> "Android 6 Marshmallow"
        22 -> "Android 5.1 Lollipop"
        21 -> "Android 5.0 Lollipop"
        20 -> "Android 4.4W KitKat"
        19 -> "Android 4.4 KitKat"
        18 -> "Android 4.3 Jelly Bean"
        17 -> "Android 4.2 Jelly Bean"
        16 -> "Android 4.1 Jelly Bean"
        15 -> "Android 4.0.3 Ice Cream Sandwich"
        14 -> "Android 4.0 Ice Cream Sandwich"
        13 -> "Android 3.2 Honeycomb"
        12 -> "Android 3.1 Honeycomb"
        11 -> "Android 3.0 Honeycomb"
        10 -> "Android 2.3.3 Gingerbread"
        9 -> "Android 2.3 Gingerbread"
        8 -> "Android 2.2 Froyo"
        7 -> "Android 2.1 Eclair"
        6 -> "Android 2.0.1 Eclair"
        5 -> "Android 2.0 Eclair"
        4 -> "Android 1.6 Donut"
        3 -> "Android 1.5 Cupcake"
        2 -> "Android 1.1"
        1 -> "Android 1.0"
        else -> {
            // A level of zero or below fails require with IllegalArgumentException. A level above
            // 36, such as 37, becomes "Android " followed by the level formatted by formatInteger
            // with Locale.US.
            require(value in 1..Int.MAX_VALUE) { "Invalid Android API level: $value" }
            "Android ${formatInteger(value, Locale.US, NumberStyle.Integer(1))}"
        }
    }
    // U+200E is the Unicode left-to-right mark. Wrapping the name in it keeps text such as
    // "Android 8.1 Oreo" in left-to-right order when it is inserted into a right-to-left
    // translation.
    val minVersionStr = "\u200E${minAndroidApiStr}\u200E"

    // The format string receives versionName as its first argument and the marked release name as
    // its second.
    val description = activity.getString(
        R.string.app_update_incompatible_android_version_dialog_label_description,
        versionName, minVersionStr
    )
    val closeButton = activity.getString(R.string.app_update_incompatible_android_version_dialog_button_close_app)

    // The value returned by showDialog is ignored, so every way the dialog can return leads to
    // finishAffinity.
    activity.errorHandler.showDialog(
        dialog = visualsRenderer,
        visuals = AlertDialogVisuals(
            title = title,
            message = description,
            confirmButton = closeButton,
        )
    )

    // Exit the app once the dialog returns.
    activity.finishAffinity()
}
