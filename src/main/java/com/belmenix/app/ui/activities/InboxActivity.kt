/*
 * Shows the inbox screen in Compose, collecting the view model's uiState with lifecycle awareness,
 * so the content recomposes with each new state and collection pauses while the activity is
 * stopped.
 */
package com.belmenix.app.ui.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.theme.AdaptiveLayout.Layout as AppTheme
import app.viewmodels.InboxViewModel

class InboxActivity : BaseActivity() {

  private val viewModel by viewModel<InboxViewModel>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContent {
      val uiState by viewModel.uiState.collectAsStateWithLifecycle()
      AppTheme {
        InboxContent(uiState, this)
      }
    }
  }
}
