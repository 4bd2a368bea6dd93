/*
 * Builds toolbar override data for the back stack entry's id from the current params and passes it
 * to onUpdate. A blank or whitespace-only title falls back to the logo state. The toolbar override
 * is marked visible only when not fullscreen.
 */
package com.belmenix.app.ui.activities

import androidx.compose.runtime.State
import app.toolbar.ToolbarStateManager
import app.ui.screens.TitleState
import androidx.navigation.NavBackStackEntry

class WebViewActivityTitleUpdater(
  private val onUpdate: (ToolbarStateManager.ToolbarOverrideData) -> Unit,
  private val navController: NavBackStackEntry,
  private val params: State<WebViewActivity.WebActivityParam>
) {
  fun run() {
    onUpdate(
      ToolbarStateManager.ToolbarOverrideData(
        destinationId = navController.id,
        toolbarTitleState = if (params.value.activityTitle.isNotBlank()) TitleState.TitleText(params.value.activityTitle) else TitleState.ShowIWLogo,
        overrideToolbarVisible = !params.value.fullscreen
      )
    )
  }
}
