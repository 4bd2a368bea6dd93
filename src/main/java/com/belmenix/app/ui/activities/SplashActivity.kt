package com.belmenix.app.ui.activities

import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.compose.setContent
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

class SplashActivity : FragmentActivity(), Observer {

    private val viewModel: SplashViewModel by viewModel()
    private val startupTracker: ResourceProvider by inject()

    /**
     * Set in the constructor so the override is applied before any resource access.
     */
    init {
        val updatedConfiguration = Configuration().apply { setLocale(LocaleStore.locale) }
        applyOverrideConfiguration(updatedConfiguration)
    }

    override fun dismiss() {
        // Splash stays on the back stack here, unlike in refresh.
        startActivityNoInput(DebugSettingsActivity.debugSettingsInputKey)
    }

    override fun refresh() {
        // Forwards the launching URI and extras so deeplinks and the auto-logout message reach
        // MainActivity.
        val input = ActivityInput(uri = intent.data, bundle = intent.extras)
        startActivityWithInput(
            key = MainActivity.mainInputKey,
            input = MainActivity.Input(activityInput = input)
        )
        // Finished so back navigation does not return to the splash screen.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lockPortraitOnPhones()
        setContent { SplashScreenLambda(activity = this, viewModel = viewModel) }
    }

    override fun onResume() {
        startupTracker.load(this)
        super.onResume()
    }

    companion object {
        val splashInputKey = ActivityDescriptor(SplashActivity::class.java, UnitInputAdapter)
    }
}
