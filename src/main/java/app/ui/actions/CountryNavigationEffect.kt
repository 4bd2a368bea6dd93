/*
 * Sends the state's side effect, when not null, to whichever callback the mutable state holds at
 * call time.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import app.scrollstate.NavigationEvent

class CountryNavigationEffect(
    private val section: CountryScreenState,
    private val onCountryLoaded: MutableState<(NavigationEvent) -> Unit>
) {
    suspend operator fun invoke() {
        section.sideEffect?.let { onCountryLoaded.value(it) }
    }
}
