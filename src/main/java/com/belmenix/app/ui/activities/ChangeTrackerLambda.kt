/*
 * Adapts a view-event sink into a two-argument callback that turns each tracker switch change into
 * a ChangeTrackerOn event.
 */
package com.belmenix.app.ui.activities

import com.belmenix.app.utils.PreferenceTrackerName
import com.belmenix.app.viewmodels.DebugSettingsViewModel.ViewEvent

internal fun onChangeTracker(
    onViewEvent: (ViewEvent) -> Unit
): (PreferenceTrackerName, Boolean) -> Unit = { tracker, isOn ->
    onViewEvent(ViewEvent.ChangeTrackerOn(tracker, enabled = isOn))
}
