package app.main2

import android.content.pm.PackageManager
import android.os.Build
import com.belmenix.app.entities.domain.InitialAppScreenData
import com.belmenix.app.ui.activities.MainActivity
import config.Jurisdiction
import distribution.PlayStore
import distribution.Store
import distribution.currentStore
import events.MainEvent
import app.util.RateThisAppDialogShowerImpl
import platform.isGoogleServicesAvailable
import platform.isHuaweiServicesAvailable
import update.handleSideloadedAppUpdate
import java.lang.ref.WeakReference
import java.util.Date
import java.util.concurrent.TimeUnit
import app.compose.letters.*

class InitialScreenCoroutine(
    val data: InitialAppScreenData,
    val activity: MainActivity,
    val skipRating: Boolean,
) : suspend (hq.e0_2) -> Unit {
    override suspend fun invoke(scope: hq.e0_2) {
        val mainActivity = activity

        // The cast throws ClassCastException unless data is InitialAppScreenData.Main.
        val sideloadedAppUpdateData = (data as InitialAppScreenData.Main).sideloadedAppUpdateData
        if (sideloadedAppUpdateData != null) {
            handleSideloadedAppUpdate(
                mainActivity,
                mainActivity.navigator,
                mainActivity.jwtToken.value,
                sideloadedAppUpdateData,
                false,
                mainActivity.policies.value
            )
            mainActivity.eventSink.send(MainEvent.SideloadedUpdate(sideloadedAppUpdateData))
        }

        // Notification permission is requested only with Google or Huawei services present, on API
        // 33 or higher, and when the permission check returns nonzero.
        if ((mainActivity.isGoogleServicesAvailable() || mainActivity.isHuaweiServicesAvailable()) &&
            Build.VERSION.SDK_INT >= 33 &&
            l4.a_2.a(mainActivity, "android.permission.POST_NOTIFICATIONS") != 0
        ) {
            hq.f_2.d(
                androidx.lifecycle.u_2.a(mainActivity),
                null,
                null,
                RequestNotificationPermission(mainActivity, null),
                3
            )
        }

        if (!skipRating) {
            // Only ordinals 0 and 1 are handled; any further Jurisdiction constant makes this
            // throw.
            val value = when (Jurisdiction.current().ordinal) {
                0 -> false
                1 -> true
                else -> throw NoWhenBranchMatchedException()
            }
            // Only Play Store builds prompt for a rating; any other store type throws.
            val value2 = when (currentStore()) {
                is PlayStore -> true
                is Store.Website -> false
                else -> throw NoWhenBranchMatchedException()
            }

            if (value && value2) {
                val showDialog = en.u_2(3, mainActivity)
                // Records install date and launch count, then shows the rating dialog when due.
                val sharedPreferences = mainActivity.getSharedPreferences("RateThisApp", 0)
                val editor = sharedPreferences.edit()
                // On first run the package's install time is stored; if the package lookup fails,
                // the current time is used instead.
                if (sharedPreferences.getLong("rta_install_date", 0L) == 0L) {
                    var date = Date()
                    val packageManager = mainActivity.packageManager
                    try {
                        val packageInfo = packageManager.getPackageInfo(mainActivity.packageName, 0)
                        date = Date(packageInfo.firstInstallTime)
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                    }
                    editor.putLong("rta_install_date", date.time)
                    date.toString()
                }
                // The launch count grows on every run that does not skip rating, even when no
                // dialog is shown.
                editor.putInt("rta_launch_times", sharedPreferences.getInt("rta_launch_times", 0) + 1)
                editor.apply()
                // Values are read back after apply(), which updates the in-memory preferences at
                // once.
                fo.f_2.a = Date(sharedPreferences.getLong("rta_install_date", 0L))
                fo.f_2.b = sharedPreferences.getInt("rta_launch_times", 0)
                fo.f_2.c = sharedPreferences.getBoolean("rta_opt_out", false)
                // A missing ask-later date reads as 0, which is the epoch, so it never holds the
                // dialog back.
                fo.f_2.d = Date(sharedPreferences.getLong("rta_ask_later_date", 0L))
                val sharedPreferences1 = mainActivity.getSharedPreferences("RateThisApp", 0)
                Date(sharedPreferences1.getLong("rta_install_date", 0L)).toString()
                sharedPreferences1.getInt("rta_launch_times", 0)
                sharedPreferences1.getBoolean("rta_opt_out", false)
                // Opting out suppresses the dialog regardless of counts and dates.
                if (!fo.f_2.c) {
                    var due = true
                    // The dialog is due once the launch count reaches fo.f_2.e.b. Before that,
                    // both dates must be at least fo.f_2.e.a days old. For example, with 7 days,
                    // an install made 3 days ago keeps the dialog hidden.
                    if (fo.f_2.b < fo.f_2.e.b) {
                        val toMillis = TimeUnit.DAYS.toMillis(fo.f_2.e.a.toLong())
                        if (Date().time - fo.f_2.a.time < toMillis ||
                            Date().time - fo.f_2.d.time < toMillis
                        ) {
                            due = false
                        }
                    }
                    if (due) {
                        showDialog.invoke(RateThisAppDialogShowerImpl(WeakReference(mainActivity)))
                    }
                }
            }
        }

        // The intent is handled last, after every prompt above has been started.
        val intent = mainActivity.intent
        if (intent != null) {
            mainActivity.handleIntent(intent)
        }
    }
}
