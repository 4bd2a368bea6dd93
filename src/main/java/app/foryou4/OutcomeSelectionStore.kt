package app.foryou4

import aq.g_2
import aq.i
import dq.a_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.state.ListStateHolder
import app.compose.letters.*

class OutcomeSelectionStore : ListStateHolder {
    private val selectionState = MutableStateFlow<g_2<Int>>(a_2.d)
    val selections = selectionState.asStateFlow()

    override val state get() = selections

    /**
     * Replaces the whole selection instead of merging the ids into the current one.
     */
    override fun applyFilter(outcomeIds: g_2<Int>) {
        selectionState.value = outcomeIds.i()
    }

    override fun setPage(outcomeId: Int) {
        selectionState.update { it.remove(outcomeId) }
    }

    /**
     * Returns to the same value the store starts with.
     */
    override fun reset() {
        selectionState.value = a_2.d
    }

    override fun remove(outcomeId: Int) {
        selectionState.update { it.add(outcomeId) }
    }
}
