/*
 * Passes the block to the consent launcher when device-based features are enabled in the settings;
 * otherwise calls the block at once with false and opens nothing.
 */
package app.main

import app.consent.AppState
import app.consent.ConsentLauncher

internal class ConditionalConsentInvoker(
    private val appState: AppState,
    private val openConsentUi: ConsentLauncher,
) : Function1<Function1<Boolean, Unit>, Unit> {
    override fun invoke(block: Function1<Boolean, Unit>) {
        if (appState.settings.enableDeviceBasedFeatures) {
            openConsentUi.open(block)
        } else {
            block.invoke(false)
        }
    }
}
