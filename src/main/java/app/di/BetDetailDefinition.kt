/*
 * Serves two roles, chosen by kind. With kind 0 it builds a BetDetailViewModel for one bet: the
 * BetId passed as the first parameter is forwarded into the BetDetailOverviewQuery lookup, and
 * four more dependencies come from the scope. Any other kind returns the value held by the
 * InputValue in p2.
 */
package app.di

import com.belmenix.app.entities.domain.BetId
import app.contract.LanguageSelection
import app.contract.SessionModel
import app.error.ui.UiErrorMapper
import input.InputValue
import parameter.Parameters
import parameter.ParametersHolder
import qualifier.Qualifiers
import saveable.SaveScope
import scope.Scope
import app.sources.BetDetailOverviewQuery
import okhttp3.HttpUrl
import app.viewmodels.BetDetailViewModel

class BetDetailDefinition(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // elementAt reads index 0 of the holder and uses the class from checkedClass as
                // the expected type. The caller must pass the BetId first, or the cast fails.
                val betId = parameters.elementAt(
                    0,
                    DefinitionChecks.checkedClass(scope, "\$this\$viewModel", parameters, "<destruct>", BetId::class.java)
                ) as BetId
                // This one-slot array becomes the parameters of the query lookup, so the query
                // definition receives the same bet id at index 0.
                val queryArguments = arrayOfNulls<Any>(1)
                val queryClass = BetDetailOverviewQuery::class
                queryArguments[0] = betId
                val overviewQuery = scope.getWithParameters(Parameters.parametersOf(queryArguments), queryClass, null) as BetDetailOverviewQuery
                val errorMapper = scope.get(UiErrorMapper::class, null) as UiErrorMapper
                val languageSelection = scope.get(LanguageSelection::class, null) as LanguageSelection
                val sessionModel = scope.get(SessionModel::class, null) as SessionModel
                val baseUrlQualifier = Qualifiers.named("baseUrl")
                val baseUrl = scope.get(HttpUrl::class, baseUrlQualifier) as HttpUrl
                return BetDetailViewModel(overviewQuery, errorMapper, languageSelection, sessionModel, baseUrl)
            }
            else -> {
                // The cast makes p1 fail fast if it is not a SaveScope, but the returned value
                // depends on p2 alone.
                val saveScope = p1 as SaveScope
                return (p2 as InputValue).value
            }
        }
    }
}
