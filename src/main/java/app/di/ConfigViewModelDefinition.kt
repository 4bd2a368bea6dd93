/*
 * Builds a PersonalSettingsViewModel from six scope lookups: PersonalSettingsStore (imported under
 * the alias AppConfigStateHolder), the config query, the resource provider, the language
 * selection, the named base URL and the error mapper.
 */
package app.di

import app.contract.LanguageSelection
import app.contract.ResourceProvider
import app.error.ui.UiErrorMapper
import org.koin.core.parameter.ParametersHolder
import qualifier.Qualifiers
import org.koin.core.scope.Scope
import app.sources.AppConfigQuery
import app.state.PersonalSettingsStore as AppConfigStateHolder
import okhttp3.HttpUrl
import app.viewmodels.PersonalSettingsViewModel

class ConfigViewModelDefinition : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as Scope
        val parameters = p2 as ParametersHolder
        // The alias only renames the import, so this still resolves the PersonalSettingsStore
        // binding.
        val configState = scope.get(AppConfigStateHolder::class, null) as AppConfigStateHolder
        val configQuery = scope.get(AppConfigQuery::class, null) as AppConfigQuery
        val resourceProvider = scope.get(ResourceProvider::class, null) as ResourceProvider
        val languageSelection = scope.get(LanguageSelection::class, null) as LanguageSelection
        // HttpUrl is looked up by name. The qualifier string must match the name it was registered
        // under.
        val baseUrlQualifier = Qualifiers.named("baseUrl")
        val baseUrl = scope.get(HttpUrl::class, baseUrlQualifier) as HttpUrl
        val errorMapper = scope.get(UiErrorMapper::class, null) as UiErrorMapper
        // Each call returns a new view model. The lookups above run in the same order as the
        // constructor's arguments.
        return PersonalSettingsViewModel(configState, configQuery, resourceProvider, languageSelection, baseUrl, errorMapper)
    }
}
