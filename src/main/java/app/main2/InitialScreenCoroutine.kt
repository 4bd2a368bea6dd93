/*
 * Runs the main-screen start-up steps for MainActivity in a fixed order: an optional
 * sideloaded-update dialog, a notification-permission request, the rate-this-app check, and last
 * the deeplink in the activity's intent. The permission request and the rating dialog are launched
 * in the activity's lifecycleScope, so invoke reaches deeplink handling without waiting for them.
 * Rating state lives in the "RateThisApp" shared preferences and is copied into RateThisApp's
 * fields, which then drive the due check. invoke requires data to be InitialAppScreenData.Main.
 */
package app.main2

import android.content.pm.PackageManager
import android.os.Build
import com.belmenix.app.entities.domain.InitialAppScreenData
import com.belmenix.app.ui.activities.MainActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.events.AppEvent
import app.sdk.BuildFlavor
import app.sdk.DistributionChannel
import app.sdk.DistributionStore
import app.settings.AppSettings as Jurisdiction
import app.ui.sideload.showSideloadedAppUpdateDialog
import app.util.RateDialogShower
import app.util.RateThisAppDialogShowerImpl
import app.util.isGoogleServicesAvailable
import app.util.isHuaweiServicesAvailable
import fo.RateThisApp
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.util.Date
import java.util.concurrent.TimeUnit
import app.compose.letters.*
import kotlinx.coroutines.CoroutineScope

class InitialScreenCoroutine(
    val data: InitialAppScreenData,
    val activity: MainActivity,
    val skipRating: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val mainActivity = activity

        // The cast throws ClassCastException for any other InitialAppScreenData subtype; a null
        // sideloadedAppUpdateData skips both the dialog and the event.
        val sideloadedAppUpdateData = (data as InitialAppScreenData.Main).sideloadedAppUpdateData
        if (sideloadedAppUpdateData != null) {
            showSideloadedAppUpdateDialog(
                mainActivity,
                mainActivity.errorHandler,
                mainActivity.tokenProvider,
                sideloadedAppUpdateData,
                false,
                mainActivity.settingsRepository
            )
            // AppUpdateDialogSkipped is sent with the same update data as soon as
            // showSideloadedAppUpdateDialog returns.
            mainActivity.viewModel.accept(AppEvent.AppUpdateDialogSkipped(sideloadedAppUpdateData))
        }

        // The request is made only with Google or Huawei services present, on API 33 or later
        // where POST_NOTIFICATIONS is a runtime permission, and only while that permission is not
        // granted (0 is PERMISSION_GRANTED).
        if ((isGoogleServicesAvailable(mainActivity) || isHuaweiServicesAvailable(mainActivity)) &&
            Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(mainActivity, "android.permission.POST_NOTIFICATIONS") != 0
        ) {
            // Launching here lets invoke go on to the rating check and deeplink handling without
            // waiting for pushPermission.
            mainActivity.lifecycleScope.launch {
                pushPermission(mainActivity)
            }
        }

        // skipRating true skips the whole block, including the launch-count increment, so such
        // starts are not counted.
        if (!skipRating) {
            // Only the jurisdiction with ordinal 1 allows rating; ordinal 0 disables it and any
            // other ordinal throws NoWhenBranchMatchedException, so a new jurisdiction needs its
            // own branch here.
            val value = when (Jurisdiction.current().ordinal) {
                0 -> false
                1 -> true
                else -> throw NoWhenBranchMatchedException()
            }
            // Only DistributionStore builds ask for a rating; DistributionChannel builds never do.
            val value2 = when (BuildFlavor.current()) {
                is DistributionStore -> true
                is DistributionChannel -> false
            }

            if (value && value2) {
                // showDialog defers ratingDialog to a new coroutine in lifecycleScope, so the due
                // check below returns before the dialog appears.
                val showDialog: (RateDialogShower) -> Unit = { mainActivity.lifecycleScope.launch { ratingDialog(mainActivity, it) } }
                // Records install date and launch count, then shows the rating dialog when due.
                val sharedPreferences = mainActivity.getSharedPreferences("RateThisApp", 0)
                val editor = sharedPreferences.edit()
                // A stored install date of 0 marks the first counted launch; the date then comes
                // from the package's firstInstallTime, or stays at the current time if the lookup
                // throws NameNotFoundException.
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
                // Each pass through this block adds one launch, for example a stored 4 becomes 5.
                editor.putInt("rta_launch_times", sharedPreferences.getInt("rta_launch_times", 0) + 1)
                // apply() updates the in-memory preferences at once and writes to disk later, so
                // the reads just below already see the new install date and count.
                editor.apply()
                RateThisApp.installDate = Date(sharedPreferences.getLong("rta_install_date", 0L))
                RateThisApp.launchCount = sharedPreferences.getInt("rta_launch_times", 0)
                RateThisApp.optedOut = sharedPreferences.getBoolean("rta_opt_out", false)
                // With no stored ask-later date this is the epoch, so now minus lastPromptDate is
                // the whole time since the epoch.
                RateThisApp.lastPromptDate = Date(sharedPreferences.getLong("rta_ask_later_date", 0L))
                val sharedPreferences1 = mainActivity.getSharedPreferences("RateThisApp", 0)
                Date(sharedPreferences1.getLong("rta_install_date", 0L)).toString()
                sharedPreferences1.getInt("rta_launch_times", 0)
                sharedPreferences1.getBoolean("rta_opt_out", false)
                // A true rta_opt_out suppresses the dialog regardless of count or dates.
                if (!RateThisApp.optedOut) {
                    var due = true
                    // The dialog is due once the launch count reaches RateThisApp.config.launchTimes. Before that,
                    // both dates must be at least RateThisApp.config.installDays days old. For example, with 7 days,
                    // an install made 3 days ago keeps the dialog hidden.
                    if (RateThisApp.launchCount < RateThisApp.config.launchTimes) {
                        // The same window serves both date checks; 7 installDays gives 604800000
                        // ms.
                        val toMillis = TimeUnit.DAYS.toMillis(RateThisApp.config.installDays.toLong())
                        if (Date().time - RateThisApp.installDate.time < toMillis ||
                            Date().time - RateThisApp.lastPromptDate.time < toMillis
                        ) {
                            due = false
                        }
                    }
                    if (due) {
                        // The shower receives the activity wrapped in a WeakReference; showDialog
                        // then hands it to ratingDialog.
                        showDialog.invoke(RateThisAppDialogShowerImpl(WeakReference(mainActivity)))
                    }
                }
            }
        }

        // Deeplink handling comes last, after the dialogs have been launched or skipped, and only
        // when the activity has an intent.
        val intent = mainActivity.intent
        if (intent != null) {
            mainActivity.handleDeeplink(intent)
        }
    }
}
