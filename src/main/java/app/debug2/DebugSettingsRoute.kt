package app.debug2

import app.navigation.ActivityDescriptor
import com.belmenix.app.ui.activities.DebugSettingsActivity

/** The debug settings screen, as the error views' debug button opens it. */
val showDebugSettings: ActivityDescriptor<Unit> get() = DebugSettingsActivity.route
