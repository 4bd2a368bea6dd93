package app.accountstatement.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import app.compose.letters.Compiled
import app.compose.letters.host
import com.belmenix.app.entities.domain.BetState
import androidx.paging.compose.LazyPagingItems
import app.analytics.ColorTokens
import app.ui.theme.AppTypography
import com.belmenix.app.entities.domain.BetId
import com.belmenix.app.entities.domain.accountstatement.AccountStatementTransaction
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** One transaction of the paged list (its page loaded on first read), its menu and button bound to it, a divider under it. */
@Composable
internal fun TransactionPagingItem(
    index: Int,
    transactions: LazyPagingItems<AccountStatementTransaction>,
    windowInsets: WindowInsets,
    currency: String,
    onDetailsClick: (AccountStatementTransaction) -> Unit,
    onSupportClick: (AccountStatementTransaction) -> Unit,
    onCancelPayoutClick: (AccountStatementTransaction) -> Unit,
) {
    val transaction = transactions[index] ?: return
    AccountStatementTransactionItem(
        transaction, currency, { _: BetId -> onDetailsClick(transaction) }, { onSupportClick(transaction) }, { onCancelPayoutClick(transaction) },
        Modifier.fillMaxWidth().windowInsetsPadding(windowInsets.only(WindowInsetsSides.Horizontal)),
    )
    HorizontalDivider(color = ColorTokens.divider)
}

/** A transaction's drop-down menu (details when it has a bet, support); choosing an entry closes it. */
@Composable
internal fun TransactionMenu(
    expanded: MutableState<Boolean>,
    betId: BetId?,
    onDetailsMenuItemClick: (BetId) -> Unit,
    onSupportMenuItemClick: () -> Unit,
) {
    DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
        AccountStatementMenu(
            betId,
            { id -> expanded.value = false; onDetailsMenuItemClick(id) },
            { expanded.value = false; onSupportMenuItemClick() },
        )(this)
    }
}

/** A day's header in the statement: the date in the device's medium style, inside the horizontal insets. */
@Composable
internal fun DateHeaderContent(date: LocalDate, zoneId: ZoneId, windowInsets: WindowInsets) {
    Text(
        date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withZone(zoneId)),
        Modifier.fillMaxWidth().windowInsetsPadding(windowInsets).padding(horizontal = horizontalContentPadding(), vertical = accountStatementSpacing()),
        color = ColorTokens.dateText,
        style = AppTypography.body.heading,
    )
}

/** userAccessBetStateIcon in compiled form ($default bit 2: modifier, bit 4: size; size packed as a TextUnit). */
fun betStateIcon(state: BetState, modifier: Modifier?, size: Long, composer: Composer, changed: Int, defaults: Int) = composer.host {
    val iconModifier = if (defaults and 2 != 0) Modifier else modifier
    if (defaults and 4 != 0) userAccessBetStateIcon(state, iconModifier) else userAccessBetStateIcon(state, iconModifier, Compiled.textUnit(size) as TextUnit)
}

/** A pixel count in dp, as the hand-compiled rows convert it. */
internal fun Density.toDp(px: Int): Float = px.toDp().value

/** A flow row item's modifier, as the bet time row places its state icon: centred on the row's line. */
@OptIn(ExperimentalLayoutApi::class)
internal fun FlowRowScope.itemModifier(): Modifier = Modifier.align(Alignment.CenterVertically)
