/*
 * Kind 0 builds an EventListViewModel from four scope dependencies, one of them an
 * ApiClient.Config. Any other kind turns a LinkAnnotation.Url into a two-element saveable list.
 */
package app.di

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStylesSaver
import androidx.compose.ui.text.save
import api.ApiClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import repository.EventRepository
import repository.HistoryRepository
import repository.SportsRepository
import viewmodel.EventListViewModel

class ViewModelAndSaverFactories(val kind: Int) : (Any?, Any?) -> Any
{
    override fun invoke(p0: Any?, p1: Any?): Any
    {
        when (kind)
        {
            0 ->
            {
                val (scope, parameters) = p0 as Scope to p1 as ParametersHolder
                return EventListViewModel(scope.get<EventRepository>(), scope.get<SportsRepository>(), scope.get<ApiClient.Config>(), scope.get<HistoryRepository>())
            }
            else ->
            {
                val (saverScope, value) = p0 as SaverScope to p1 as LinkAnnotation.Url

                // Index 0 holds the raw URL and index 1 holds the styles saved through
                // TextLinkStylesSaver, so restoring code must read them in that order.
                return arrayListOf(value.url, save(value.styles, TextLinkStylesSaver, saverScope))
            }
        }
    }
}
