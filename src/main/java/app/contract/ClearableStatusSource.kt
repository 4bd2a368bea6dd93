/*
 * Pairs a refresh trigger with a StateFlow whose status type is unspecified.
 */
package app.contract

import kotlinx.coroutines.flow.StateFlow

interface ClearableStatusSource {
    fun refresh()
    fun statusFlow(): StateFlow<*>
}
