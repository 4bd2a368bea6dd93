/*
 * Wraps the view model's fetchAppVersion call as a no-argument function value.
 */
package com.belmenix.app.viewmodels

internal class FetchAppVersionAction(
    private val receiver: HomeViewModel
) : Function0<Unit> {
    override fun invoke() {
        receiver.fetchAppVersion()
    }
}
