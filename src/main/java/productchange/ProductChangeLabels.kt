/*
 * Supplies the product change dialog texts as AlertDialogVisuals: the nav-bar title, the change
 * message and the general OK label, in that order. Each text is read through StringResources with
 * the given composer between one composer.K and composer.C pair.
 */
package productchange

import androidx.compose.runtime.Composer
import com.belmenix.app.R
import app.ui.alert.AlertDialogVisuals
import kotlin.Function3
import resources.StringResources
import app.compose.letters.*

class ProductChangeLabels : Function3<Unit, Composer, Int, AlertDialogVisuals> {
    override fun invoke(visualsRenderer: Unit, builder: Composer, activationOnly: Int): AlertDialogVisuals {
        builder.K(-1389352245)
        val alertDialogVisuals0 = AlertDialogVisuals(
            StringResources.get(R.string.product_change_label_nav_bar_title, builder),
            StringResources.get(R.string.product_change_label_change, builder),
            StringResources.get(R.string.general_label_ok, builder)
        )
        builder.C()
        return alertDialogVisuals0
    }
}
