/*
 * The integer kind picks one of two unrelated builders. Kind 0 returns an ApiClient.Config made
 * from the "baseUrl" HttpUrl and the current language. Any other kind maps a calendar source and a
 * set of dates to a DateMarker.
 */
package app.di

import api.ApiClient
import data.CalendarSource
import java.time.LocalDate
import kotlinx.collections.immutable.ImmutableSet
import model.DateMarker
import okhttp3.HttpUrl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import repository.LanguageRepository

class FactoryDefinitions(val kind: Int) : (Any?, Any?) -> Any
{
    override fun invoke(p0: Any?, p1: Any?): Any
    {
        when (kind)
        {
            0 ->
            {
                val (scope, parameters) = p0 as Scope to p1 as ParametersHolder
                val baseUrl = scope.get<HttpUrl>(named("baseUrl"))
                val languageRepository = scope.get<LanguageRepository>()
                // The language code is read from the repository's current state once, when the
                // config is created, and is passed into the config at that point.
                val languageCode = languageRepository.state().language().code
                return ApiClient.Config(baseUrl, languageCode)
            }
            else ->
            {
                // Generic types are erased, so this cast checks only that p1 is an ImmutableSet;
                // an element that is not a LocalDate can never match below.
                @Suppress("UNCHECKED_CAST")
                val (source, dates) = p0 as CalendarSource to p1 as ImmutableSet<LocalDate>

                // LocalDate.now() uses the system clock and default time zone. A set containing
                // that day yields TODAY, while an empty set or one without it yields OTHER.
                return if (dates.contains(LocalDate.now()))
                {
                    DateMarker.TODAY
                }
                else
                {
                    DateMarker.OTHER
                }
            }
        }
    }
}
