package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** How an event row places its header and its bets. */
sealed class EventItemLayoutMode {
    /** Header and bets side by side; the header keeps at least [headerPercent] of the width. */
    data class Split(val headerPercent: Int) : EventItemLayoutMode()

    /** The bets below the header, full width. */
    data object Stacked : EventItemLayoutMode()
}

/** The mode and the gaps between header and bets: [verticalSpacing] when stacked, [horizontalSpacing] when split. */
data class EventItemLayoutConfig(
    val mode: EventItemLayoutMode,
    val verticalSpacing: Dp,
    val horizontalSpacing: Dp,
)

/** One event row: the header and the bets, placed as the config's mode says. */
@Composable
fun EventItemLayout(
    header: @Composable () -> Unit,
    bets: @Composable () -> Unit,
    modifier: Modifier,
    config: EventItemLayoutConfig,
) {
    when (val mode = config.mode) {
        is EventItemLayoutMode.Split -> BoxWithConstraints(modifier) {
            val betsMaxWidth = maxWidth * ((100 - mode.headerPercent) / 100f)
            Row(
                horizontalArrangement = Arrangement.spacedBy(config.horizontalSpacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(Modifier.weight(1f)) { header() }
                Box(Modifier.widthIn(max = betsMaxWidth)) { bets() }
            }
        }
        EventItemLayoutMode.Stacked -> Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(config.verticalSpacing),
        ) {
            header()
            bets()
        }
    }
}
