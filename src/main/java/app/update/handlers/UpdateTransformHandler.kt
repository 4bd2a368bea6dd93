/*
 * Casts each received change to a CategoryUpdate and gives the transformer a MultiCaseFunction
 * built from 2 and that update.
 */
package app.update.handlers

import app.liveupdates.LiveEventChange
import app.liveupdates.UpdateReceiver
import app.viewmodels.MultiCaseFunction

class UpdateTransformHandler(
    private val transformer: LiveCategoriesTransformer,
) : UpdateReceiver {
    override fun receive(event: LiveEventChange) {
        // Any other change type makes this cast throw ClassCastException.
        val categoryUpdate = event as LiveEventChange.LiveEventUpdate.CategoryUpdate
        transformer.applyTransform(MultiCaseFunction(2, categoryUpdate))
    }
}
