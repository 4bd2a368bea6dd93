/*
 * Wraps a receiver for logging, reusing it if already wrapped.
 */
package app.liveupdates

inline fun <U : LiveEventChange> UpdateReceiver<U>.toLoggingReceiver(): LoggingLiveUpdatesReceiver<U> =
    if (this is LoggingLiveUpdatesReceiver) this
    else LoggingLiveUpdatesReceiver(this)
