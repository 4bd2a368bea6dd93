/*
 * Contract for turning a failed Resource into the ErrorUiModel shown to the user.
 */
package app.api

import com.belmenix.app.entities.domain.base.Resource

internal fun interface ErrorMapper {
    fun map(error: Resource.Error): ErrorUiModel
}
