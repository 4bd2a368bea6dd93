/*
 * Closed set of settings-screen events, so a when over SettingsNavigation can cover every case
 * without an else branch.
 */
package app.events

import app.nav.routes.BetToggleSource

sealed class SettingsNavigation : ViewEvent() {
    data object OpenUserProfile : SettingsNavigation()
    data object OpenPersonalSettings : SettingsNavigation()
    /**
     * The only member that carries data; its generated equality compares url, title and origin
     * type, so two matching requests are equal.
     */
    data class OpenWebView(val relativeUrl: String, val title: String, val suffix: BetToggleSource.PageOriginType) : SettingsNavigation()
    data object OpenAccountStatement : SettingsNavigation()
    data object OpenPasswordChange : SettingsNavigation()
    data object OpenBiometricAuthSettings : SettingsNavigation()
    data object OpenBetsOverview : SettingsNavigation()
    data object CoolingOff : SettingsNavigation()
    data object OnCheckForUpdateClick : SettingsNavigation()
    data object OpenInbox : SettingsNavigation()
    data object CoolingOffDialogCountdownFinished : SettingsNavigation()
}
