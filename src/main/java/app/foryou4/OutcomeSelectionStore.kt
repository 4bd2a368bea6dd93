/*
 * Holds the selected outcome ids as a persistent set in a StateFlow. Each change publishes a new
 * set value, and collectors of selections or getKeys see it.
 */
package app.foryou4

import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.PersistentSet as g_2
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toPersistentSet as i
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.state.ListStateHolder
import app.compose.letters.*

class OutcomeSelectionStore : ListStateHolder {
    private val selectionState = MutableStateFlow<g_2<Int>>(persistentSetOf())
    val selections = selectionState.asStateFlow()

    override fun getKeys() = selections

    // This replaces the whole selection at once, and any repeated ids collapse because the result
    // is a set.
    override fun setOutcomes(outcomes: ImmutableSet<Int>) {
        selectionState.value = outcomes.i()
    }

    override fun remove(outcomeId: Int) {
        // update re-runs the lambda if another write lands first, so concurrent add and remove
        // calls don't overwrite each other. Removing an absent id yields an equal set, and
        // StateFlow does not re-emit an equal value.
        selectionState.update { it.remove(outcomeId) }
    }

    override fun reset() {
        selectionState.value = persistentSetOf()
    }

    override fun add(outcomeId: Int) {
        selectionState.update { it.add(outcomeId) }
    }
}
