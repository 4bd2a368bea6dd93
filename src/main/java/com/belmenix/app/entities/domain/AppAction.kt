/*
 * A closed set of app-level actions, each carrying the text its screen needs.
 */
package com.belmenix.app.entities.domain

internal sealed class AppAction {
    class ShowForcedUpdateScreen(val appVersion: String) : AppAction()
    class ShowLocationDisallowedScreen(val disallowedReason: String) : AppAction()
}
