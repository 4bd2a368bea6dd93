/*
 * Wraps an update receiver so each update is logged at debug level under the LiveUpdates tag, then
 * passed on. Equality and hash come only from the wrapped receiver, so two wrappers around one
 * receiver compare equal.
 */
package app.liveupdates

import java.util.Objects

class LoggingLiveUpdatesReceiver<U : LiveEventChange>(val baseReceiver: UpdateReceiver<U>): UpdateReceiver<U> {
    override fun receive(update: U) {
        timber.log.Timber.tag("LiveUpdates")
        timber.log.Timber.d("Received update: %s", update)
        baseReceiver.receive(update)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoggingLiveUpdatesReceiver<*>) return false
        return baseReceiver == other.baseReceiver
    }

    override fun hashCode(): Int = Objects.hash(baseReceiver)

    override fun toString(): String = "LoggingLiveUpdatesReceiver(baseReceiver = $baseReceiver)"
}
