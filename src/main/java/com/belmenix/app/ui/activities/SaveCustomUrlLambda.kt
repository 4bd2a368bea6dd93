/*
 * Wraps a view-event sink into a callback that sends each custom-URL holder as a
 * SaveCustomUrlAndRestartApp event.
 */
package com.belmenix.app.ui.activities

import com.belmenix.app.viewmodels.DebugSettingsViewModel
import com.belmenix.app.viewmodels.DebugSettingsViewModel.ViewEvent

internal fun onSaveCustomUrl(
    onViewEvent: (ViewEvent) -> Unit
): (DebugSettingsViewModel.UseCustomUrlHolder) -> Unit = {
    onViewEvent(ViewEvent.SaveCustomUrlAndRestartApp(it))
}
