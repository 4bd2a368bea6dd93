/*
 * Reacts to each initial screen value for MainActivity by either launching a coroutine or starting
 * another activity with parameters. The Main, ForceUpdate and both sideload cases run in the
 * activity's lifecycleScope, so they are cancelled when the activity is destroyed. The location
 * and language cases start their activity directly on the collecting coroutine. isColdStart is
 * used only for the Main case.
 */
package app.main2

import app.navigation.startActivityWithInput
import androidx.lifecycle.lifecycleScope
import com.belmenix.app.entities.domain.InitialAppScreenData
import com.belmenix.app.ui.activities.LanguageNotAvailableActivity
import com.belmenix.app.ui.activities.LocationDisallowedActivity
import com.belmenix.app.ui.activities.MainActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class InitialScreenObserver(
    private val activity: MainActivity,
    private val isColdStart: Boolean,
) : FlowCollector<InitialAppScreenData> {

    override suspend fun emit(value: InitialAppScreenData) {
        val mainInputKey = MainActivity.mainInputKey

        when (value) {
            is InitialAppScreenData.Main -> {
                // emit returns right after launching, so the upstream flow is not held up while
                // the main screen coroutine runs.
                activity.lifecycleScope.launch {
                    // InitialScreenCoroutine is built from the data and then invoked with the
                    // launched scope as its argument.
                    InitialScreenCoroutine(value, activity, isColdStart)(this)
                }
            }

            is InitialAppScreenData.ForceUpdate -> {
                activity.lifecycleScope.launch {
                    ForceUpdateCoroutine(activity, value)(this)
                }
            }

            is InitialAppScreenData.ForceSideloadUpdate -> {
                activity.lifecycleScope.launch {
                    forceSideloadUpdate(activity, value)
                }
            }

            is InitialAppScreenData.ForceSideloadUpdateUnavailableDueToMinAndroidApi -> {
                activity.lifecycleScope.launch {
                    incompatibleAndroidVersion(activity, value)
                }
            }

            is InitialAppScreenData.LocationDisallowed -> {
                val params = LocationDisallowedActivity.LocationDisallowedParams(
                    disallowedReason = value.reason
                )
                // The disallowed reason from the data is the only parameter handed to the new
                // activity.
                activity.startActivityWithInput(LocationDisallowedActivity.paramsKey, params)
            }

            is InitialAppScreenData.LanguageNotAvailableAnymore -> {
                // Only the languages' display names are passed on, not the language objects
                // themselves.
                val params = LanguageNotAvailableActivity.LanguageNotAvailableParams(
                    newLanguage = value.newLanguage.displayName,
                    oldLanguage = value.oldLanguage.displayName
                )
                activity.startActivityWithInput(LanguageNotAvailableActivity.paramsKey, params)
            }
        }
    }
}
