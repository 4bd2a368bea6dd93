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
import app.settings.sections.LabelledIconContent
import app.ui.jalvedor.DimensionsProvider.LocalDimensions
import app.viewmodels.HomeViewModel
import theme.FooterColors

/** The home list's app info item: last login, version and base URLs (LabelledIconContent) inside the footer's insets. */
class FooterAppInfoItem(
    private val footer: HomeViewModel.FooterData,
    private val windowInsets: WindowInsets,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composer.host {
        val modifier = Modifier
            .fillMaxWidth()
            .background(FooterColors.background)
            .windowInsetsPadding(windowInsets)
            .padding(horizontal = LocalDimensions.current.spacing)
        LabelledIconContent(modifier, footer).invoke(currentComposer, 0)
    }
}
