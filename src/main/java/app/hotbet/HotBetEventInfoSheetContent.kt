/*
 * Renders one hot bet offer's event details inside a bottom sheet. From top to bottom it shows the
 * start time, an optional league, the event name, a divider, one row per tip with its odds, and a
 * full-width close button. All text arrives already formatted in HotBetOfferEventInfo, so nothing
 * is formatted or fetched here. The close button starts hotBetEventInfoCloseAction in the caller's
 * scope, so the sheet animates away before onClose runs.
 */
package app.hotbet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.TextButton
import app.analytics.ThemeColors.dividerColor as DividerColor
import com.belmenix.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.theme.DimensionsProvider.LocalDimensions

// Content of the modal bottom sheet that shows the event details of a hot bet offer.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ColumnScope.HotBetEventInfoSheetContent(
    eventInfo: HotBetOfferEventInfo,
    scope: CoroutineScope,
    sheetState: SheetState,
    onClose: () -> Unit,
) {
    // The outer column only fills the width. The inner column carries the side and bottom padding,
    // so every element below sits inside that padding.
    Column(modifier = Modifier.fillMaxWidth()) {
        // Read once, so every spacer and padding below uses the same theme dimensions.
        val dimens = LocalDimensions.current
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = dimens.contentSpacing, end = dimens.contentSpacing, bottom = dimens.contentSpacing),
        ) {
            Text(
                text = eventInfo.dateTime,
                style = MaterialTheme.typography.bodyLarge,
            )
            // League is nullable. A null or empty value drops the line entirely instead of leaving
            // an empty bold Text.
            if (!eventInfo.league.isNullOrEmpty()) {
                Text(
                    text = eventInfo.league,
                    style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold),
                )
            }
            Text(
                text = eventInfo.eventName,
                style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold),
            )
            // Equal spacers above and below the 1dp divider separate the header lines from the tip
            // rows.
            Spacer(modifier = Modifier.height(dimens.contentSpacing))
            HorizontalDivider(thickness = 1.dp, color = DividerColor)
            Spacer(modifier = Modifier.height(dimens.contentSpacing))
            // Each pair is destructured as (label, odds). An empty tips list renders no rows,
            // leaving the divider directly above the close button.
            eventInfo.tips.forEach { (tip, odds) ->
                Row(modifier = Modifier.fillMaxWidth()) {
                    Text(
                        text = tip,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                    Spacer(modifier = Modifier.width(dimens.spacingS))
                    Text(
                        text = odds,
                        style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold),
                    )
                }
            }
            Spacer(modifier = Modifier.height(dimens.contentSpacing))
            // onClick is not a suspending lambda, so hiding the sheet is launched in the scope
            // passed in. onClose is called only after SheetState.hide has returned.
            TextButton(
                text = stringResource(R.string.general_button_close),
                onClick = {
                    scope.launch { hotBetEventInfoCloseAction(sheetState, onClose) }
                },
                modifier = Modifier.fillMaxWidth(),
            )
            // Adds bottomSpacing below the button, on top of the column's bottom padding of
            // contentSpacing.
            Spacer(modifier = Modifier.height(dimens.bottomSpacing))
        }
    }
}
