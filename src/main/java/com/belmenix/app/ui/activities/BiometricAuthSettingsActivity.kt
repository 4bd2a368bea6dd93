/*
 * Shows the biometric settings screen as Compose content inside the app theme, and closes the
 * screen when the toolbar's home item is chosen.
 */
package com.belmenix.app.ui.activities

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.compose.setContent
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.theme.AdaptiveLayout.Layout as AppTheme
import app.viewmodels.BiometricAuthSettingsViewModel as BiometricAuthViewModel

class BiometricAuthSettingsActivity : BaseActivity() {
    private val viewModel by viewModel<BiometricAuthViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                // The activity itself is passed to the content.
                BiometricAuthContent(this@BiometricAuthSettingsActivity)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow finishes this activity rather than going to a parent; every other item
            // goes to the base class.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
