package app.sources

import com.belmenix.app.entities.domain.base.Resource
import timber.log.Timber

/**
 * The tag is set just before logging because Timber.tag applies to one call.
 */
internal val ProfileDataErrorLogger: suspend (Resource.Error) -> Unit = { resource ->
        Timber.tag("ProfileData")
        Timber.e(resource.cause, "Failed to fetch profile data: %s", resource)
}
