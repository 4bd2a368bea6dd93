package app.viewmodels

/**
 * Function reference to SettingsViewModel's `sendOpenPayinWebViewEvent`,
 * used by the generated settings entries.
 */
class OpenPayinWebViewRef(private val viewModel: SettingsViewModel) : () -> Unit {

    /**
     * Each invocation forwards to the view model with no arguments or result.
     */
    override fun invoke() {
        viewModel.sendOpenPayinWebViewEvent()
    }
}
