// The home list's footer items (HomeLazyColumnContent) in the package its compiled form names them by: each hosts a
// footer section of app.settings.sections with the list's insets.
@file:Suppress("UNCHECKED_CAST")

package sections

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.letters.*
import app.events.ViewEvent
import app.settings.sections.FooterList
import app.settings.sections.LabelledIconContent
import app.settings.sections.TrustItemList
import app.ui.theme.AppDimens
import app.ui.theme.DimensionsProvider
import app.viewmodels.HomeViewModel
import layout.spacer

/** The footer's links (FooterList), clickable while [enabled]. */
class FooterContentUrlsItem(
    val footer: HomeViewModel.FooterData,
    val onViewEvent: (Any?) -> Any?,
    val enabled: Boolean,
    val insets: WindowInsets,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composer as Composer
        val flags = changed as Int
        if (composer.B(flags and 1, (flags and 0x11) != 16)) {
            FooterList(footer.contentUrls, onViewEvent as (ViewEvent) -> Unit, enabled, insets, Modifier.fillMaxWidth(), composer, 0)
        } else {
            composer.w()
        }
        return Unit
    }
}

/** The footer's last login, app version and base URLs (LabelledIconContent), padded by the list's insets. */
class FooterAppInfoItem(
    val footer: HomeViewModel.FooterData,
    val insets: WindowInsets,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composer as Composer
        val flags = changed as Int
        if (composer.B(flags and 1, (flags and 0x11) != 16)) {
            LabelledIconContent(Modifier.fillMaxWidth().windowInsetsPadding(insets), footer).invoke(composer, 0)
        } else {
            composer.w()
        }
        return Unit
    }
}

/** The footer's trust items under their title (TrustItemList), padded by the list's insets. */
class TrustItemsItem(
    val insets: WindowInsets,
    val trustItems: HomeViewModel.FooterTrustItemData,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composer as Composer
        val flags = changed as Int
        if (composer.B(flags and 1, (flags and 0x11) != 16)) {
            TrustItemList(trustItems.trustsTitle, trustItems.trustItems, Modifier.fillMaxWidth().windowInsetsPadding(insets), composer, 0)
        } else {
            composer.w()
        }
        return Unit
    }
}

/** A section gap closing the footer, padded by the list's insets (kind 0, the only kind the list uses). */
class InsetsSpacerItem(
    val kind: Int,
    val insets: WindowInsets,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composer as Composer
        val flags = changed as Int
        if (composer.B(flags and 1, (flags and 0x11) != 16)) {
            val spacing = (composer.N(DimensionsProvider.localDimens) as AppDimens).sectionSpacing
            spacer(composer, Modifier.windowInsetsPadding(insets).height(spacing))
        } else {
            composer.w()
        }
        return Unit
    }
}
