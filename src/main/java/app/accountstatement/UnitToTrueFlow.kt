/*
 * Emits true once for each Unit from the source, turning a bare signal flow into a Boolean flow.
 */
package app.accountstatement

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class UnitToTrueFlow(
    private val source: Flow<Unit>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect { collector.emit(true) }
    }
}
