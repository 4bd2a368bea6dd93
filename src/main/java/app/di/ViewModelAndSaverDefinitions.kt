/*
 * Three builders are chosen by kind. Kind 0 creates a TopLinkViewModel from two caller-supplied
 * parameters plus seven scope dependencies. Kind 1 flattens a TextIndent into a saveable list. Any
 * other kind compares two ListItems.
 */
package app.di

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.save
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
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
import viewmodel.TopLinkViewModel

class ViewModelAndSaverDefinitions(val kind: Int) : (Any?, Any?) -> Any
{
    override fun invoke(p0: Any?, p1: Any?): Any
    {
        when (kind)
        {
            0 ->
            {
                val (scope, parameters) = p0 as Scope to p1 as ParametersHolder
                // Parameters are destructured by position, so callers must pass the TopLinkId
                // first and the title second.
                val (topLinkId: TopLinkId, title: String) = parameters
                return TopLinkViewModel(topLinkId, title, scope.get<MainRepository>(), scope.get<AccountManager>(), scope.get<TextProvider>(), scope.get<ContentRepository>(), scope.get<ContentLoader.Factory>(), scope.get<ActionHandler>(), scope.get<PreferenceStorage>())
            }
            1 ->
            {
                val (saverScope, value) = p0 as SaverScope to p1 as TextIndent
                // firstLine and restLine are saved in that order with TextUnit's saver, so
                // restoring code must read index 0 as the first line and index 1 as the rest.
                val saver = TextUnit.Saver

                return arrayListOf(
                    save(value.firstLine, saver, saverScope),
                    save(value.restLine, saver, saverScope)
                )
            }
            else ->
            {
                val (first, second) = p0 as ListItem to p1 as ListItem
                // Returns true for every pair of ListItems without reading either item.
                return true
            }
        }
    }
}
