/*
 * Shows the tooltip at PreventUserInput priority and suspends while the show call runs.
 */
package app.eventlist

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.TooltipState

private suspend fun preventUserInput(preventInputSource: TooltipState) {
    preventInputSource.show(MutatePriority.PreventUserInput)
}
