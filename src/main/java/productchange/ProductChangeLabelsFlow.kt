package productchange

import app.ui.alert.AlertDialogKt
import rendering.MappedRenderer

/**
 * One shared renderer; ProductChangeLabels is created once when this object initializes.
 */
object ProductChangeLabelsFlow {
    // Alert dialog visuals mapped to the product change labels
    @JvmField
    val labelsDialog = MappedRenderer(AlertDialogKt.visualsRenderer, ProductChangeLabels())
}
