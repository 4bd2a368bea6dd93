package app.di

import com.belmenix.app.entities.domain.league.LeagueId
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Function2 shared by a Koin view model definition and a league filter; [kind] selects which one runs.
 */
class IsNotTrueFilter(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Kind 0 builds the view model. Every other value runs the filter.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            // Koin: [Scope, ParametersHolder] → PopoverTicketViewModel
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            app.viewmodels.PopoverTicketViewModel(
                scope.get<app.models.PopOverTicketModel>(
                    app.models.PopOverTicketModel::class, null
                ),
            )
        }
        else -> {
            // Filter: keeps leagues whose flag is not true
            val key = p1 as LeagueId
            // A null flag counts as not true, so leagues with no entry are kept. Only an explicit
            // true drops one. The key is not read.
            val expanded = p2 as Boolean?
            expanded != true
        }
    }
}
