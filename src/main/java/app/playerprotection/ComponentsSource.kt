/*
 * Declares the contract for a source of protection statuses, exposed as an always-readable state
 * flow of immutable lists.
 */
package app.playerprotection

import kotlinx.collections.immutable.ImmutableList

import app.playerprotection.ProtectionStatus

import kotlinx.coroutines.flow.StateFlow

interface ComponentsSource {
    val components: StateFlow<ImmutableList<ProtectionStatus>>
}
