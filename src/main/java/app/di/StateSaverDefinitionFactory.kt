/*
 * Dispatches on the type code given at construction. Code 0 builds a SessionConfig from the
 * session model and the baseUrl-qualified value. Any other code turns a DateSelection into its
 * dates: none for an empty selection, one for a single date, and the start and end for a range.
 */
package app.di

import app.datepicker.DateSelection
import app.datepicker.DateSelection.EmptySelection
import app.datepicker.DateSelection.RangeSelection
import app.datepicker.DateSelection.SingleSelection
import app.errors.UnreachableBranchException
import app.session3.SessionConfig
import java.time.LocalDate
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class StateSaverDefinitionFactory(@JvmField val type: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, argument: Any?): Any? = when (type) {
        0 -> {
            val scope = receiver as Scope
            SessionConfig(
                sessionModel = scope.get(),
                baseUrl = scope.get(qualifier = named("baseUrl"))
            )
        }
        else -> {
            // A range contributes only its start and end, not the days between them, and any other
            // subtype throws.
            when (val value = argument as DateSelection) {
                is EmptySelection -> emptyList<LocalDate>()
                is SingleSelection -> kotlin.collections.s_2.c(value.date)
                is RangeSelection -> kotlin.collections.t_2.i(arrayOf(value.start, value.end))
                else -> throw UnreachableBranchException(0)
            }
        }
    }
}
