// Invented names of kotlinx.coroutines flow helpers as androidx/compose/runtime/l_2.java names them.
package flows

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow
import state.ProduceBlock

/** snapshotFlow(block). */
class ProducerState(block: ProduceBlock) : Flow<Any?> by snapshotFlow(block.producer)
