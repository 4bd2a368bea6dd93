/*
 * Renders the bestseller section as one lazy list item: a spacer of sectionSpacing height, an
 * InfoCard with a title and an "all" button, then a spacer of smallSpacing height. The button
 * callback wraps onClick so that it always sends TopLinksAction.OnAllBestsellerGamesClicked. That
 * wrapper is stored with composer.D and rebuilt only when composer.J reports a new handler or the
 * stored value is Composer.Companion.a. padding and enabled go straight to the card.
 */
package app.callbacks3

import app.events.TopLinksAction
import androidx.compose.runtime.Composer
import app.settings.sections.InfoCard
import com.belmenix.app.R
import app.ui.theme.AppDimens
import app.ui.theme.DimensionsProvider
import kotlin.Function3
import layout.Sizing
import layout.Spacers
import androidx.compose.foundation.lazy.LazyItemScope
import resources.StringResources
import androidx.compose.ui.Modifier
import app.compose.letters.*
import androidx.compose.foundation.layout.WindowInsets

@Suppress("UNCHECKED_CAST")
class BestsellerItem(
    val padding: WindowInsets,
    val onClick: (Any?) -> Any?,
    val enabled: Boolean
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // When composer.B returns false, only composer.w() runs and nothing is drawn; for example
        // changed = 16 gives (16 and 0x11) == 16, so the second argument is false.
        if (composer.B(changed and 1, (changed and 0x11) != 16)) {
            val dimensions = DimensionsProvider.localDimens
            val spacing = (composer.N(dimensions) as AppDimens).sectionSpacing
            val companion = Modifier.ModifierCompanion.instance
            Spacers.spacer(composer, Sizing.height(companion, spacing))
            val modifier = Sizing.fillWidth(companion, 1.0f)
            val title = StringResources.get(R.string.home_label_bestseller, composer)
            val buttonText = StringResources.get(R.string.home_button_all_bestseller, composer)
            val handler = onClick
            val clickChanged = composer.J(handler)
            var click = composer.g()
            if (clickChanged || click === Composer.Companion.a) {
                click = { handler(TopLinksAction.OnAllBestsellerGamesClicked) }
                composer.D(click)
            }
            val onButtonClick = click as () -> Any?
            composer.host { InfoCard(padding, modifier, title, buttonText, { onButtonClick() }, enabled) }
            // The trailing spacer reads the same dimensions local again but uses smallSpacing.
            Spacers.spacer(composer, Sizing.height(companion, (composer.N(dimensions) as AppDimens).smallSpacing))
        } else {
            composer.w()
        }
    }
}
