/*
 * Acts as an interaction source that keeps nothing. Its flow is empty, emit drops each
 * interaction, and tryEmit returns false.
 */
package rotator

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kq.EmptyFlow
import kotlinx.coroutines.flow.Flow

internal data object NullInteractionSource : MutableInteractionSource {
    override val interactions: Flow<Interaction> = EmptyFlow

    override suspend fun emit(interaction: Interaction) {
    }

    override fun tryEmit(interaction: Interaction): Boolean = false
}
