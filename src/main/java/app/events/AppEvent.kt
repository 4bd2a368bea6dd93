/*
 * App-wide view events as a sealed hierarchy, letting a when over AppEvent be exhaustive.
 */
package app.events

import android.os.Bundle
import app.nav.routes.NavRoute
import com.belmenix.app.entities.domain.SideloadedAppUpdateData

sealed class AppEvent : ViewEvent() {

	data object RequestTimeoutActiveStateUpdate : AppEvent()
	/**
	 * Extends ViewEvent directly, so AppEvent matches never include it.
	 */
	data class TrackScreen(val route : NavRoute<*>, val args : Bundle?) : ViewEvent()

	data class AppUpdateDialogSkipped(val updateData : SideloadedAppUpdateData) : AppEvent()
	data class NavigationBarTutorialDismissed(val dismissButtonClicked : Boolean) : AppEvent()
}
