package com.belmenix.app.ui.activities

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import com.belmenix.app.theme.IW_text_field_grey
import app.debug.DebugMenuScreen
import app.viewmodels.DebugSettingsViewModel

// Composable lambdas shared by the debug settings screen
@OptIn(ExperimentalMaterial3Api::class)
object `ComposableSingletons$DebugSettingsActivityKt` {

  // Title text of the debug menu app bar
  internal var `lambda-1`: @Composable () -> Unit = {
      Text(
          "Welcome to Debug Menu",
          style = MaterialTheme.typography.headlineSmall
      )
  }

  // App bar of the debug menu
  internal var `lambda-2`: @Composable () -> Unit = {
      TopAppBar(title = `lambda-1`)
  }

  /**
   * RowScope content is the form Material3 buttons take for their labels.
   */
  internal var `lambda-3`: @Composable RowScope.() -> Unit = {
      Text("Copy FCM Token")
  }

  /**
   * Label shown above the host URL value.
   */
  internal var `lambda-4`: @Composable () -> Unit = {
      Text(
          "Custom Host Url",
          style = MaterialTheme.typography.bodyMedium
      )
  }

  /**
   * Host URL text in the grey used for text fields.
   */
  internal var `lambda-5`: @Composable () -> Unit = {
      Text(
          "https://appapi.sportsbook.example",
          color = IW_text_field_grey
      )
  }

  /**
   * Button label, also RowScope content like the token copy label.
   */
  internal var `lambda-6`: @Composable RowScope.() -> Unit = {
      Text("Save & Restart App")
  }

  // Debug menu with a default state and no event handling
  internal var `lambda-7`: @Composable () -> Unit = {
      DebugMenuScreen(
          DebugSettingsViewModel.DebugSettingsViewState(),
          { }, { }, { }
      )
  }
}
