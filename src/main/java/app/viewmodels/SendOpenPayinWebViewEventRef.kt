/*
 * Wraps SettingsViewModel.navigateToPayin as a no-argument function value.
 */
package app.viewmodels

class SendOpenPayinWebViewEventRef(private val viewModel: SettingsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.navigateToPayin()
    }
}
