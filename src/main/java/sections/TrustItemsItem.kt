package sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.compose.letters.host
import app.settings.sections.TrustProvider
import app.ui.jalvedor.DimensionsProvider.LocalDimensions
import app.viewmodels.HomeViewModel
import theme.FooterColors

/** The home list's trust item: the footer's trust title and logos (TrustProvider) inside the footer's insets. */
class TrustItemsItem(
    private val windowInsets: WindowInsets,
    private val trustItems: HomeViewModel.FooterTrustItemData,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composer.host {
        val modifier = Modifier
            .fillMaxWidth()
            .background(FooterColors.background)
            .windowInsetsPadding(windowInsets)
            .padding(horizontal = LocalDimensions.current.spacing)
        TrustProvider(trustItems, modifier, currentComposer, 0)
    }
}
