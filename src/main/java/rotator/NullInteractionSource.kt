package rotator

import c0.Interaction
import c0.MutableInteractionSource
import kq.EmptyFlow
import kq.Flow

/**
 * Discards every interaction, and tryEmit reports each as not emitted.
 */
internal data object NullInteractionSource : MutableInteractionSource {
    override val interactions: Flow<Interaction> = EmptyFlow

    override suspend fun emit(interaction: Interaction) {
    }

    override fun tryEmit(interaction: Interaction): Boolean = false
}
