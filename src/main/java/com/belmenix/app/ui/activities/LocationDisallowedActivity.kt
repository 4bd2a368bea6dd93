/*
 * Shows why the current location is not allowed. onCreate reads LocationDisallowedParams through
 * paramsKey and passes it, together with the activity, to LocationDisallowedContent for rendering.
 * The stored app locale is applied at construction, and phones stay in portrait.
 */
package com.belmenix.app.ui.activities

import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.input.ParcelableInputAdapter
import app.main2.LocationDisallowedContent
import app.navigation.ActivityDescriptor
import app.navigation.readInput
import app.util.LocaleStore
import app.util.lockPortraitOnPhones
import kotlinx.parcelize.Parcelize

class LocationDisallowedActivity : ComponentActivity() {
    init {
        // Apply the app locale to this activity's configuration
        val configuration = Configuration()
        configuration.setLocale(LocaleStore.locale)
        applyOverrideConfiguration(configuration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back is intercepted for the whole life of the activity. finishAffinity closes this
        // activity and those below it with the same affinity in the task, instead of returning to
        // the previous screen.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finishAffinity()
                }
            },
        )

        lockPortraitOnPhones()

        val disallowedReasonParams = readInput(paramsKey)

        setContent {
            LocationDisallowedContent(disallowedReasonParams, this@LocationDisallowedActivity).invoke(currentComposer, 0)
        }
    }

    @Parcelize
    data class LocationDisallowedParams(val disallowedReason: String) : Parcelable

    companion object {
        @JvmField
        val paramsKey: ActivityDescriptor<LocationDisallowedParams> = ActivityDescriptor(
            LocationDisallowedActivity::class.java,
            ParcelableInputAdapter(LocationDisallowedParams::class.java, "params")
        )
    }
}
