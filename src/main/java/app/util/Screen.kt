/*
 * Navigation destinations, each data object under its own sealed base so that when checks stay
 * exhaustive.
 */
package app.util

sealed class Screen {
	
	sealed class SettingsBase : Screen()
	data object Settings : SettingsBase()
	
	sealed class ViewBase : Screen()
	data object View : ViewBase()
}
