package app.di

import com.belmenix.app.entities.domain.EventItemData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Function2 shared by a Koin view model definition and the key of a today's bet event item;
 * [kind] selects which one runs.
 */
class TodayBetEventLabel(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            // Koin: [Scope, ParametersHolder] → SearchViewModel
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            // The SearchQueryHolder must be the first positional parameter. All other dependencies
            // come from the scope, HttpUrl under "baseUrl".
            val queryHolder = params.component1<
                    app.viewmodels.SearchViewModel.SearchQueryHolder>()
            app.viewmodels.SearchViewModel(
                queryHolder,
                scope.get<app.contract.TokenProvider>(
                    app.contract.TokenProvider::class, null
                ),
                scope.get<app.contract.LanguageSelection>(
                    app.contract.LanguageSelection::class, null
                ),
                scope.get<app.error.ui.UiErrorMapper>(
                    app.error.ui.UiErrorMapper::class, null
                ),
                scope.get<okhttp3.HttpUrl>(
                    okhttp3.HttpUrl::class, qualifier = named("baseUrl")
                ),
            )
        }
        else -> {
            // Item key: TodayBetEvent {id}
            val id = p1 as Int
            // The key uses data.id and ignores the Int argument, e.g. event 42 gives
            // "TodayBetEvent 42". Lazy lists require unique keys, so duplicate event ids would
            // clash.
            val data = p2 as EventItemData
            "TodayBetEvent ${data.id}"
        }
    }
}
