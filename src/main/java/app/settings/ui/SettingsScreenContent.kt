/*
 * Screen body lambda. Unless composition can be skipped, it gives ConfirmationSection the state's
 * settings entries, wrapped by aq.a_2.e, along with the account currency. It also passes the
 * action callback, dialog host, list state, fetcher, tracking model and o3_2.c.
 */
package app.settings.ui

import androidx.compose.runtime.Composer
import app.contract.Fetcher
import app.contract.TrackingModel
import app.dialog2.DialogHostState
import app.events.ViewEvent
import app.viewmodels.SettingsViewModel
import e0.e4_2
import e0.o3_2
import e0.p_2
import app.compose.letters.*

class SettingsScreenContent(
    val state: SettingsViewModel.SettingsScreenState,
    val onAction: (ViewEvent) -> Unit,
    val navigator: DialogHostState,
    val listState: e4_2,
    val viewModel: Fetcher<*>,
    val uiErrorHandler: TrackingModel,
) : (p_2, Composer, Int) -> Unit {

    override fun invoke(
        baseScreen: p_2,
        composer: Composer,
        changed: Int
    ) {
        // Runs the content unless the composer reports that it can be skipped.
        if (composer.B(changed and 1, (changed and 0x11) != 0x10)) {
            val spAll = o3_2.c

            // 6 shl 21 is 12582912 (0xC00000), and "or 0" leaves it unchanged.
            ConfirmationSection(
                settingsEntries = aq.a_2.e(state.settingsEntries),
                accountCurrency = state.accountCurrency,
                onAction = onAction,
                navigator = navigator,
                lazyState = listState,
                viewModel = viewModel,
                uiErrorHandler = uiErrorHandler,
                spAll = spAll,
                composer = composer,
                changed = (6 shl 21) or 0,
            )

        } else {
            composer.w()
        }
    }
}
