/*
 * Renders the body of the recent-transactions dialog: a title, the last-login time formatted for
 * the device locale, a scrollable list of summary rows, a close button and, when enabled, a
 * responsible-gambling button. Each row in visuals.summaryRows becomes a TwoComponentFlowRow with
 * SummaryRowLabel and SummaryRowValue as its two parts. The only way out is onClose, which
 * receives DISMISSED or RESPONSIBLE_GAMBLING_CLICKED depending on the button pressed.
 */
package app.model.limits

import app.ui.TextButton as PrimaryTextButton
import limits.RecentTransactionsResult as DialogResult
import app.ui.StyledTextButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belmenix.app.R
import app.util.getDefaultLocale
import app.compose.layout2.TwoComponentFlowRow
import app.compose.layout2.TwoComponentFlowRowConfig
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

@Composable
internal fun ColumnScope.RecentTransactionsContent(
    visuals: RecentTransactionsDialogVisuals,
    onClose: (result: DialogResult) -> Unit,
) {
    Column(
        modifier = Modifier.padding(top = 32.dp, bottom = 16.dp).padding(horizontal = 16.dp),
    ) {
        Text(
            text = stringResource(R.string.transaction_summary_label_nav_bar_title),
            style = MaterialTheme.typography.titleLarge,
        )

        val locale = getDefaultLocale()
        // The formatter is rebuilt only when the locale changes
        val dateFormatter = remember(locale) {
            // SHORT style gives a compact date and time whose pattern and order come from the
            // locale, so the same LocalDateTime reads differently per device.
            DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT).withLocale(locale)
        }

        // The label and the formatted time are joined by a single space in one Text.
        Text(
            text = "${stringResource(R.string.transaction_summary_label_last_login)} ${visuals.lastLogOnDateTime.format(dateFormatter)}",
            modifier = Modifier.padding(top = 8.dp),
            style = MaterialTheme.typography.titleSmall,
        )

        // weight(1f, fill = false) caps the list at the height left in the parent Column, so a
        // long list scrolls while the buttons below stay visible; a short list keeps its own
        // height.
        Column(
            modifier = Modifier
                .padding(top = 24.dp)
                .weight(1f, fill = false)
                .verticalScroll(rememberScrollState()),
        ) {
            // An empty list draws no rows and leaves only the heading, the last-login line and the
            // buttons.
            visuals.summaryRows.forEach { row ->
                TwoComponentFlowRow(
                    { SummaryRowLabel(row) },
                    { SummaryRowValue(row) },
                    Modifier.padding(top = 8.dp),
                    TwoComponentFlowRowConfig(verticalSpacing = 8.dp),
                )
            }
        }

        // Closing reports DialogResult.DISMISSED to the caller.
        PrimaryTextButton(
            modifier = Modifier.padding(top = 24.dp).fillMaxWidth(1f),
            text = stringResource(R.string.general_button_close),
            onClick = { onClose(DialogResult.DISMISSED) },
        )

        // When false, the close button is the only way to produce a result.
        if (visuals.showResponsiveGamblingButton) {
            StyledTextButton(
                modifier = Modifier.fillMaxWidth(1f),
                text = stringResource(R.string.transaction_summary_swe_button_responsible_gaming),
                onClick = {
                    onClose(DialogResult.RESPONSIBLE_GAMBLING_CLICKED)
                }
            )
        }
    }
}
