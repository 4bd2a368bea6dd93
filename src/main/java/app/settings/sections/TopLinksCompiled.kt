package app.settings.sections

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.letters.host
import app.viewmodels.HomeViewModel.ToplinkItem
import kotlinx.collections.immutable.ImmutableList

/** The home list's top links (sections.TopLinks) under the compiled names this package's restart lambdas call. */
object TopLinksKt {
    /** The row of links: flags and composer first, as sections.topLinks takes them. */
    @JvmStatic
    fun renderTopLinks(changed: Int, composer: Composer, items: ImmutableList<*>, onClick: Function1<*, *>, modifier: Modifier?, enabled: Boolean) =
        sections.topLinks(changed, composer, items, onClick, modifier, enabled)

    /** One link; a null modifier takes the default. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun renderTopLink(item: ToplinkItem, modifier: Modifier?, onClick: Function1<*, *>, enabled: Boolean, composer: Composer, changed: Int) =
        composer.host { sections.TopLink(item, modifier ?: Modifier, onClick as (Any?) -> Any?, enabled) }
}
