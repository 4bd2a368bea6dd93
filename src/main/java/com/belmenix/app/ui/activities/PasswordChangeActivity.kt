/*
 * Shows the password change screen: a Koin-provided PasswordChangeViewModel supplies uiState,
 * which is collected as Compose state and passed with the activity to PasswordChangeContent inside
 * AppTheme.
 */
package com.belmenix.app.ui.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.theme.AdaptiveLayout.Layout as AppTheme
import app.viewmodels.PasswordChangeViewModel

class PasswordChangeActivity : BaseActivity() {

    private val viewModel by viewModel<PasswordChangeViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Without an initial value this needs uiState to be a StateFlow; collection pauses
            // while the activity is below STARTED.
            val uiState = viewModel.uiState.collectAsStateWithLifecycle()
            AppTheme {
                PasswordChangeContent(uiState, (this))
            }
        }
    }
}
