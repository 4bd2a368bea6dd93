/*
 * Provides a components source whose list starts empty and stays empty, because nothing in this
 * class ever writes to the flow.
 */
package app.playerprotection

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

import app.playerprotection.ProtectionStatus

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class EmptyComponentsSource : ComponentsSource {
    /**
     * The flow is typed as read-only, so callers cannot push values into it.
     */
    override val components: StateFlow<ImmutableList<ProtectionStatus>> =
        MutableStateFlow(persistentListOf())
}
