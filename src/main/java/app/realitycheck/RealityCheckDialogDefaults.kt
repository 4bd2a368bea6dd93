/*
 * Pairs visualsRenderer with a new RealityCheckDialogContent in one MaskedDialogType.
 */
package app.realitycheck

import app.dialog2.MaskedDialogType
import app.ui.alert.visualsRenderer

object RealityCheckDialogDefaults {

    val visualsTransform = MaskedDialogType(
        visualsRenderer,
        RealityCheckDialogContent()
    )
}
