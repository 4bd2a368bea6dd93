/*
 * Hosts the user data form: ProfileViewModel, imported as UserDataViewModel, supplies formState,
 * which is collected as Compose state and passed to UserDataContent within AppTheme.
 */
package com.belmenix.app.ui.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.theme.AdaptiveLayout.Layout as AppTheme
import app.viewmodels.ProfileViewModel as UserDataViewModel

class UserDataActivity : BaseActivity() {

    private val viewModel by viewModel<UserDataViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Without an initial value this needs formState to be a StateFlow; collection stops
            // while the activity is below STARTED.
            val uiState = viewModel.formState.collectAsStateWithLifecycle()
            AppTheme {
                UserDataContent(uiState, this)
            }
        }
    }
}
