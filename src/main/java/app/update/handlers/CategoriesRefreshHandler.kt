/*
 * Casts each received change to a LiveUpdate and gives the transformer a CategoriesMapper built
 * from it.
 */
package app.update.handlers

import app.liveupdates.LiveEventChange
import app.liveupdates.UpdateReceiver

class CategoriesRefreshHandler(
    private val transformer: LiveCategoriesTransformer,
) : UpdateReceiver {
    override fun receive(event: LiveEventChange) {
        // Any other change type makes this cast throw ClassCastException.
        val categoryUpdate = event as LiveEventChange.LiveEventUpdate.LiveUpdate
        transformer.applyTransform(CategoriesMapper(categoryUpdate))
    }
}
