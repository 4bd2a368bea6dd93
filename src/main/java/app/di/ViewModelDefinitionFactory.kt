/*
 * Kind 0 creates a TopLinkListViewModel from a TopLinkId and a title passed at injection time,
 * plus seven dependencies resolved from the Koin scope. Any other kind answers a ListItem
 * comparison.
 */
package app.di

import com.belmenix.app.entities.domain.TopLinkId
import common.ActionHandler
import feature.ContentLoader
import items.ListItem
import manager.AccountManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import provider.TextProvider
import repository.ContentRepository
import repository.MainRepository
import storage.PreferenceStorage
import viewmodel.TopLinkListViewModel

class ViewModelDefinitionFactory(val kind: Int) : (Any?, Any?) -> Any
{
    override fun invoke(p0: Any?, p1: Any?): Any
    {
        when (kind)
        {
            0 ->
            {
                val (scope, parameters) = p0 as Scope to p1 as ParametersHolder
                // The two parameters are taken by position, so the TopLinkId must come first and
                // the title second; a different order or type makes the destructuring fail.
                val (topLinkId: TopLinkId, title: String) = parameters
                return TopLinkListViewModel(topLinkId, title, scope.get<MainRepository>(), scope.get<AccountManager>(), scope.get<TextProvider>(), scope.get<ContentRepository>(), scope.get<ContentLoader.Factory>(), scope.get<ActionHandler>(), scope.get<PreferenceStorage>())
            }
            else ->
            {
                val (first, second) = p0 as ListItem to p1 as ListItem
                // Gives true for any two ListItems, whatever they contain.
                return true
            }
        }
    }
}
