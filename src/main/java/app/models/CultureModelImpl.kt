/*
 * Caches the language choice, loaded once from the settings store and written back on each change.
 */
package app.models

import app.contract.LanguageSelection
import app.contract.SettingsStore

class CultureModelImpl internal constructor(
    private val sharedPrefsModel: SettingsStore,
) : LanguageSelection {

    private var cultureState = sharedPrefsModel.getSettingsState()

    override fun setChoice(
        cultureState: LanguageSelection.LanguageChoice,
    ) {
        // Set before persisting, so reads see the new choice even if the store call throws.
        this.cultureState = cultureState
        sharedPrefsModel.setSettingsState(cultureState)
    }

    override fun currentChoice(): LanguageSelection.LanguageChoice = cultureState
}
