/*
 * Wraps the view model's getHome call as a no-argument function value.
 */
package com.belmenix.app.viewmodels

internal class GetHomePeriodicallyRetryAction(
    private val receiver: HomeViewModel
) : Function0<Unit> {
    override fun invoke() {
        receiver.getHome()
    }
}
