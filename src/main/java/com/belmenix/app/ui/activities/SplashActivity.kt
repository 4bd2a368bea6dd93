/*
 * Shows the splash screen through SplashScreenLambda and acts as its Observer. refresh passes the
 * launch intent's data and extras on to MainActivity through its descriptor, then finishes the
 * splash. dismiss opens DebugSettingsActivity with no input, and the splash stays open. The locale
 * override is set in the constructor, as in MainActivity, and checkBiometricPermission offers the
 * same availability check on demand.
 */
package com.belmenix.app.ui.activities

import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.fragment.app.FragmentActivity
import app.viewmodels.SplashViewModel
import app.foryou2.SplashScreenLambda
import app.contract.ResourceProvider
import app.util.LocaleStore
import app.util.lockPortraitOnPhones
import app.navigation.ActivityDescriptor
import app.navigation.startActivityNoInput
import app.navigation.startActivityWithInput
import mn.ActivityInput
import mn.UnitInputAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.main2.Observer
import biometric.ActionSource
import biometric.BiometricAvailabilityChecker

class SplashActivity : FragmentActivity(), Observer {

    /** Created on first use; the splash content reads the view model through it. */
    val viewModel: Lazy<SplashViewModel> = viewModel()
    /**
     * Receives this activity on each resume.
     */
    private val startupTracker: ResourceProvider by inject()

    init {
        val updatedConfiguration = Configuration().apply { setLocale(LocaleStore.locale) }
        applyOverrideConfiguration(updatedConfiguration)
    }

    override fun dismiss() {
        // Unlike refresh, this does not call finish, so the splash stays on the back stack.
        startActivityNoInput(DebugSettingsActivity.route)
    }

    override fun refresh() {
        val input = ActivityInput(uri = intent.data, bundle = intent.extras)
        startActivityWithInput(
            descriptor = MainActivity.mainInputKey,
            input = MainActivity.Input(activityInput = input)
        )
        // Finishing here means back navigation from MainActivity does not return to the splash.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lockPortraitOnPhones()
        setContent { SplashScreenLambda(1, this).invoke(currentComposer, 0) }
    }

    override fun onResume() {
        startupTracker.attachContext(this)
        super.onResume()
    }

    /** Whether biometric login can be offered on this device now. */
    fun checkBiometricPermission(): ActionSource = BiometricAvailabilityChecker.checkAvailability(activity = this)

    companion object {
        // Uses UnitInputAdapter, so this activity is started without typed input.
        @JvmField
        val splashInputKey = ActivityDescriptor(SplashActivity::class.java, UnitInputAdapter)
    }
}
