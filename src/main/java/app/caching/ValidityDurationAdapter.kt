/*
 * Unlike the nullable adapter, the wrapped function here must always return a validity, while its
 * value argument may be null.
 */
package app.caching

import kotlin.time.Duration

/**
 * Wrapper around [determineValidityDuration] returning [CacheValidityDuration.effectiveDuration].
 */
class ValidityDurationAdapter(
    private val determineValidityDuration: (key: Any, value: Any?) -> CacheValidityDuration,
) : (Any, Any?) -> Duration {

    override fun invoke(key: Any, value: Any?): Duration {
        return determineValidityDuration(key, value).effectiveDuration
    }
}
