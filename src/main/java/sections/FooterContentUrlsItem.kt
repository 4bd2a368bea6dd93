package sections

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.compose.letters.host
import app.settings.sections.LazyItemContent
import app.viewmodels.HomeViewModel

/** The home list's footer links item: the footer's content URLs as LazyItemContent lays them out, clicks going to onViewEvent. */
class FooterContentUrlsItem(
    private val footer: HomeViewModel.FooterData,
    private val onViewEvent: (Any?) -> Any?,
    private val enabled: Boolean,
    private val windowInsets: WindowInsets,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composer.host {
        with(LazyItemContent(footer, { onViewEvent(it) }, enabled, windowInsets)) { scope.Content() }
    }
}
