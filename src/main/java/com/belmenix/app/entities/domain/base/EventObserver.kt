package com.belmenix.app.entities.domain.base

import androidx.lifecycle.Observer

/**
 * An [d0_2] implementation which enables proper handling of one-time events wrapped inside [Event].
 * */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<out T>?> {
    /**
     * Null events, and events whose content getContentIfNotHandled withholds, never reach the
     * callback.
     */
    override fun onChanged(event: Event<out T>?) {
        event?.getContentIfNotHandled()?.let { onEventUnhandledContent(it) }
    }
}
