package app.accountstatement.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.belmenix.app.entities.domain.BetState

/** The state icon of a bet part's detail, under the name and argument the bet detail screen passes. */
@Composable
fun BetToggleIcon(active: BetState, modifier: Modifier = Modifier) = userAccessBetStateIcon(active, modifier)

/** The state icon of a bet, at the size the bet rows pass. */
@Composable
fun BetStateIcon(state: BetState, iconSize: androidx.compose.ui.unit.TextUnit) = userAccessBetStateIcon(state, Modifier, iconSize)
