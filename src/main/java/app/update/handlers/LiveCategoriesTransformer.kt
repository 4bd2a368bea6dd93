/*
 * A single-method interface, so a lambda can supply the transform step.
 */
package app.update.handlers

import com.belmenix.app.entities.domain.livecategories.LiveCategories

fun interface LiveCategoriesTransformer {
    fun applyTransform(transform: (LiveCategories) -> LiveCategories)
}
