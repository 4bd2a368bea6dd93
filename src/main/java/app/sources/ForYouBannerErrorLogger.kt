package app.sources

import com.belmenix.app.entities.domain.base.Resource
import timber.log.Timber
import app.compose.letters.*

/**
 * The area id is logged with the error so failures can be told apart per area.
 */
internal val ForYouBannerErrorLogger: suspend (Resource.Error, Int) -> Unit = { resource, areaId ->
        Timber.tag("ForYou")
        Timber.c(resource.cause, "Failed to fetch the ForYou banner with area ID %s: %s", areaId, resource)
}
