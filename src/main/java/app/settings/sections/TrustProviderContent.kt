package app.settings.sections

import androidx.compose.runtime.Composer
import app.compose.letters.*
import androidx.compose.ui.Modifier
import app.viewmodels.HomeViewModel

/**
 * The trust section under TrustProvider's content colour and text style: its title and items as
 * TrustItemList draws them.
 */
class TrustProviderContent(
    private val modifier: Modifier?,
    private val section: HomeViewModel.FooterTrustItemData?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.B(changed and 1, (changed and 3) != 2)) {
            TrustItemList(section?.trustsTitle, section?.trustItems, modifier, composer, 0)
        } else {
            composer.w()
        }
    }
}
