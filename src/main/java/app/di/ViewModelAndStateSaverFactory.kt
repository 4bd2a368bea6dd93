/*
 * Kind 0 fetches two unqualified models plus two qualified values, the HttpUrl named "baseUrl" and
 * the String named "appVersionInfo", and passes all four to SplashViewModel in that order. The
 * other kind's list has a fixed layout, and the positions are the only link to the matching
 * restore code.
 */
package app.di

import androidx.compose.runtime.saveable.SaverScope
import filter.FilterState
import okhttp3.HttpUrl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import app.contract.LanguageModel
import app.contract.SessionModel
import app.viewmodels.SplashViewModel

/**
 * Kind 0 builds a SplashViewModel. Any other kind flattens a FilterState into a list for saving.
 */
class ViewModelAndStateSaverFactory(val kind: Int) : (Any?, Any?) -> Any
{
    override fun invoke(p0: Any?, p1: Any?): Any
    {
        when (kind)
        {
            0 ->
            {
                val (scope, parameters) = p0 as Scope to p1 as ParametersHolder
                val infoRepository = scope.get<LanguageModel>()
                val mainRepository = scope.get<SessionModel>()
                val baseUrl = scope.get<HttpUrl>(named("baseUrl"))
                // Without the qualifier this lookup would target an unqualified String definition,
                // so the name is what selects the version text.
                val appVersionInfo = scope.get<String>(named("appVersionInfo"))
                return SplashViewModel(infoRepository, mainRepository, baseUrl, appVersionInfo)
            }
            else ->
            {
                val (saverScope, value) = p0 as SaverScope to p1 as FilterState

                // The order is the contract. Indices 0 and 1 are the selection's lower and upper
                // bounds, 2 and 3 are the primary id and label, and 4 and 5 are the range start
                // and end as ints. Indices 6 and 7 are the secondary id and label, and 8 is the
                // order id.
                return listOf(
                    value.selection.lower(),
                    value.selection.upper(),
                    value.fields.primaryId.value,
                    value.fields.primaryLabel.value,
                    value.fields.rangeStart.intValue,
                    value.fields.rangeEnd.intValue,
                    value.fields.secondaryId.value,
                    value.fields.secondaryLabel.value,
                    value.fields.orderId.value
                )
            }
        }
    }
}
