/*
 * Lays out the active bonus as a column: a tappable title row, the amount still to play, a
 * full-width progress bar and the next step's text, each drawn straight from its parameters.
 */
package app.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.belmenix.app.R
import com.belmenix.app.entities.domain.Currency
import money.MoneyFormat
import money.formatMoney

/**
 * The active bonus of the settings menu: the bonus amount still to play, its progress (over stepCount steps) and
 * the next step's text; the title opens the bonus details.
 */
@Composable
fun NextStepInfo(
    accountBalance: Currency?,
    remainingBonusAmount: Double,
    stepCount: Int,
    progress: Float,
    nextStepText: String,
    onBonusInfoClick: () -> Unit,
    modifier: Modifier,
) {
    Column(modifier) {
        // Only the title row takes taps; the amount, bar and step text do not call
        // onBonusInfoClick.
        Row(Modifier.clickable(onClick = onBonusInfoClick)) {
            Text(stringResource(R.string.menu_item_bonus_title), style = MaterialTheme.typography.titleMedium)
        }
        // Without a balance currency the amount falls back to Double.toString, so 12.5 shows as
        // 12.5 with no symbol. With a currency, formatMoney uses its code.
        val amount = if (accountBalance != null) formatMoney(remainingBonusAmount, MoneyFormat.Currency(accountBalance.code)) else remainingBonusAmount.toString()
        Text(stringResource(R.string.menu_bonus_label_amount, amount))
        // The progress is read as a fraction from 0 to 1, so 0.25 fills a quarter of the width.
        LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth())
        Text(nextStepText, style = MaterialTheme.typography.bodySmall)
    }
}
