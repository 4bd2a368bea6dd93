/*
 * Turns a nullable validity lookup into a plain Duration function and maps a null result to
 * Duration.ZERO.
 */
package app.caching

import kotlin.time.Duration

class NullableValidityDurationAdapter<K : Any, V : Any>(
    private val determineValidityDuration: (key: K, value: V) -> CacheValidityDuration?,
) : (K, V) -> Duration {

    override fun invoke(key: K, value: V): Duration {
        return determineValidityDuration(key, value)?.effectiveDuration ?: Duration.ZERO
    }
}
