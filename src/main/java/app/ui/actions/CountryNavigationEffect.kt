package app.ui.actions

import androidx.compose.runtime.MutableState

class CountryNavigationEffect(
    private val section: CountryScreenState,
    private val onCountryLoaded: MutableState<(CountryLeagues) -> Unit>
) {
    suspend operator fun invoke() {
        // Does nothing while navigationTarget is null; otherwise calls the callback currently held
        // in the state.
        section.navigationTarget?.let { onCountryLoaded.value(it) }
    }
}
