/*
 * Hosts the debug settings screen: the activity applies the stored app locale when it is
 * constructed, keeps phones in portrait, renders DebugSettingsContent through Compose, and hands
 * itself to the injected ResourceProvider on each resume.
 */
package com.belmenix.app.ui.activities

import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.contract.ResourceProvider
import app.input.NoInputAdapter
import app.main2.DebugSettingsContent
import app.navigation.ActivityDescriptor
import app.util.LocaleStore
import app.util.lockPortraitOnPhones
import app.viewmodels.DebugSettingsViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DebugSettingsActivity : ComponentActivity() {
    /**
     * Comes from Koin's viewModel delegate, so it is created lazily and kept across configuration
     * changes.
     */
    internal val viewModel: DebugSettingsViewModel by viewModel()

    private val sessionManager: ResourceProvider by inject()

    init {
        // Apply the app locale to this activity's configuration
        val configuration = Configuration()
        configuration.setLocale(LocaleStore.locale)
        // This runs in the constructor because an override configuration can only be applied
        // before the activity's resources are first read. Applying it later throws.
        applyOverrideConfiguration(configuration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lockPortraitOnPhones()

        setContent {
            DebugSettingsContent(this).invoke(currentComposer, 0)
        }
    }

    override fun onResume() {
        sessionManager.attachContext(this)
        super.onResume()
    }

    companion object {
        val route: ActivityDescriptor<Unit> =
            ActivityDescriptor(DebugSettingsActivity::class.java, NoInputAdapter)
    }
}
