package app.state

import kotlinx.collections.immutable.ImmutableSet
import kotlinx.coroutines.flow.StateFlow

interface ListStateHolder {

    /**
     * The outcome ids on the bet slip.
     */
    fun getKeys(): StateFlow<Set<Int>>

    fun setOutcomes(outcomes: ImmutableSet<Int>)
    fun add(outcomeId: Int)
    fun reset()

    fun remove(outcomeId: Int)
}
