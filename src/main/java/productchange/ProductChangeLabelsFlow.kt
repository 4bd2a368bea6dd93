package productchange

import app.ui.alert.visualsRenderer
import app.dialog2.MaskedDialogType as MappedRenderer

/**
 * One shared renderer; ProductChangeLabels is created once when this object initializes.
 */
object ProductChangeLabelsFlow {
    // Alert dialog visuals mapped to the product change labels
    @JvmField
    val labelsDialog = MappedRenderer(visualsRenderer, ProductChangeLabels())
}
