/*
 * Renders one account statement transaction with Compose. The row shows a header (a state icon,
 * the type label and the date), a description, an optional revoke-payout button, the formatted
 * amount, a menu button and an optional pending-cashout info box. AccountStatementTransactionItem
 * builds one money style from the currency and spreads the transaction's fields over
 * TransactionDetails, on the left, and TransactionAmount, on the right. The menu's open flag is
 * kept by TransactionAmount in remembered state and handed to TransactionMenu. The two public
 * overloads that take a Composer pass through composer.host and use a plain Modifier when given
 * null.
 */
@file:JvmName("AccountStatementComposablesKt")

package app.accountstatement.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.ui.ActionButton
import com.belmenix.app.R
import com.belmenix.app.entities.domain.BetId
import com.belmenix.app.entities.domain.BetState
import com.belmenix.app.entities.domain.accountstatement.AccountStatementTransaction
import app.analytics.AppColors
import app.analytics.AppIcons as AppIcon
import app.analytics.ColorTokens
import app.icons.FontIcon
import app.icons.toIconResource
import format.NumberStyle
import format.rememberFormattedMoney as formatMoney
import java.time.Instant
import app.ui.theme.CommonTextStyleSets
import app.ui.theme.TitleStyles
import app.ui.theme.DimensionsProvider.LocalDimensions as LocalAppDimens
import app.compose.letters.*
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/**
 * Pure UI.
 * Transaction item which contains transaction type name, any associating details and requirements, impacting amount of money and pending cashout information (if applicable).
 * @see AccountStatementTransaction
 */
@Composable
public fun AccountStatementTransactionItem(
    transaction: AccountStatementTransaction,
    currency: String,
    onDetailsMenuItemClick: (BetId) -> Unit,
    onSupportMenuItemClick: () -> Unit,
    onCancelPayoutButtonClick: () -> Unit,
    modifier: Modifier,
) {
    // The outer padding adds only start space; the pending-cashout box adds its own matching end
    // padding below.
    Column(
        modifier = modifier
            .padding(vertical = LocalAppDimens.current.medium)
            .padding(start = accountStatementHorizontalPaddingForContent),
    ) {
        // Both the amount and the pending cashout use this one style, so they show the same
        // currency and always show decimal digits.
        val moneyStyle = NumberStyle.Money(com.belmenix.app.entities.domain.Currency(currency), alwaysShowDecimalDigits = true)
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f lets the details take all width left over after the amount column has
            // taken its natural size. Description colour depends on whether betState is set.
            TransactionDetails(
                transactionTypeIconState = transaction.iconState,
                transactionTypeText = transaction.typeName,
                transactionDate = transaction.pointInTime,
                hasBetDetails = transaction.betState != null,
                transactionDetails = transaction.description,
                isCancellablePayout = transaction.isCancelablePayout,
                onCancelPayoutButtonClick = onCancelPayoutButtonClick,
                modifier = Modifier.weight(1f),
            )
            Spacer(Modifier.width(LocalAppDimens.current.medium))
            // An amount of exactly 0.0 is passed as null, so no figure is drawn while the menu
            // button still shows. For example, 0.0 gives only the button, and 12.5 gives the
            // formatted figure plus the button.
            TransactionAmount(
                transactionAmount = if (transaction.amount != 0.0) transaction.amount.formatMoney(moneyStyle) else null,
                isCredit = transaction.isCredit,
                betId = transaction.betId,
                onDetailsMenuItemClick = onDetailsMenuItemClick,
                onSupportMenuItemClick = onSupportMenuItemClick,
            )
        }
        // The box and the spacer above it appear only when pendingCashout is non-null, and the
        // string resource puts the formatted amount into the label.
        transaction.pendingCashout?.let { pendingCashoutAmount ->
            Spacer(Modifier.height(LocalAppDimens.current.medium))
            // The end padding matches the start padding of the outer Column, so the box spans the
            // content width inside both paddings.
            BettingStatementInfoBox(
                stringResource(R.string.account_statement_list_label_pending_cashout, pendingCashoutAmount.amount.formatMoney(moneyStyle)),
                Modifier
                    .fillMaxWidth()
                    .padding(end = accountStatementHorizontalPaddingForContent),
                null,
            )
        }
    }
}

/**
 * One drop-down entry with a leading font icon drawn at a fixed 20sp.
 */
@Composable
internal fun TransactionMenuItem(
    icon: AppIcon,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier? = Modifier,
) {
    // A null modifier falls back to an empty Modifier, so callers may pass null explicitly.
    DropdownMenuItem(
        text = { Text(text) },
        onClick = onClick,
        modifier = modifier ?: Modifier,
        leadingIcon = { FontIcon(icon.toIconResource(), androidx.compose.ui.unit.TextUnit(20f, androidx.compose.ui.unit.TextUnitType.Sp), null) },
    )
}

/**
 * Left column of a transaction: a wrapping header, then the description, then an optional revoke
 * button.
 */
@Composable
internal fun TransactionDetails(
    transactionTypeIconState: BetState?,
    transactionTypeText: String,
    transactionDate: Instant,
    hasBetDetails: Boolean,
    transactionDetails: String,
    isCancellablePayout: Boolean,
    onCancelPayoutButtonClick: () -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        TransactionHeader(
            transactionTypeIconState,
            transactionTypeText,
            transactionDate,
        )
        // Only a small gap separates the header from the description.
        Spacer(Modifier.height(LocalAppDimens.current.small))
        // The description uses the primary text colour when the transaction has a bet state, and
        // the secondary colour otherwise.
        Text(
            text = transactionDetails,
            color = if (hasBetDetails) ColorTokens.textPrimary else ColorTokens.textSecondary,
            style = CommonTextStyleSets.Default.body,
        )
        // The revoke button is shown only for cancellable payouts, and its click goes straight to
        // the caller's callback.
        if (isCancellablePayout) {
            Spacer(Modifier.height(LocalAppDimens.current.medium))
            ActionButton(
                stringResource(R.string.account_statement_list_button_revoke_payout),
                onCancelPayoutButtonClick,
            )
        }
    }
}

/**
 * FlowRow lets the icon, label and date wrap onto a new line when the row is too narrow.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun TransactionHeader(
    transactionTypeIconState: BetState?,
    transactionTypeText: String,
    transactionDate: Instant,
    modifier: Modifier = Modifier,
) {
    // The modifier goes only to the FlowRow, not to the content inside it.
    FlowRow(modifier = modifier) {
        // BetTimeContent returns a composable lambda, which is invoked here directly with the
        // FlowRow scope, the current composer and 0.
        BetTimeContent(
            betState = transactionTypeIconState,
            label = transactionTypeText,
            placedAt = transactionDate,
        ).invoke(this, androidx.compose.runtime.currentComposer, 0)
    }
}

/**
 * Pure UI.
 * Displays the [transactionAmount] of a transaction.
 * If [transactionAmount] is null, no text will be displayed.
 * A button next to it opens a drop-down menu with the actions for the transaction.
 */
@Composable
private fun TransactionAmount(
    transactionAmount: String?,
    isCredit: Boolean,
    betId: BetId?,
    onDetailsMenuItemClick: (BetId) -> Unit,
    onSupportMenuItemClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Right column of a transaction: the optional amount followed by the menu button, both centred
    // vertically.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When the amount is null, only the menu button is laid out.
        if (transactionAmount != null) {
            // Credits use the positive semantic colour, and other amounts use Color.i.
            Text(
                transactionAmount,
                color = if (isCredit) AppColors.Semantic.positive else Color.i,
                fontWeight = FontWeight.f,
                textAlign = TextAlign.End,
                style = TitleStyles.bold,
            )
        }
        // The remembered flag survives recomposition and starts false, so the menu starts closed.
        val dropDownExpanded = remember { mutableStateOf(false) }
        // Tapping the button only sets the flag to true. TransactionMenu gets the same state
        // object and reads its expanded state from it.
        IconButton(onClick = { dropDownExpanded.value = true }) {
            TransactionMenu(
                dropDownExpanded,
                betId,
                onDetailsMenuItemClick,
                onSupportMenuItemClick,
            )
        }
    }
}

/** TransactionHeader in the compiled form its restart lambda (BetStatusLambda) calls. */
fun TransactionHeader(transactionTypeIconState: BetState?, transactionTypeText: String, transactionDate: Instant, modifier: Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) =
    composer.host { TransactionHeader(transactionTypeIconState, transactionTypeText, transactionDate, modifier ?: Modifier) }

/** TransactionAmount in the compiled form its restart lambda (BetActionLambda) calls. */
@JvmName("TransactionAmount")
fun TransactionAmount(transactionAmount: String?, isCredit: Boolean, betId: BetId?, onDetailsMenuItemClick: (BetId) -> Unit, onSupportMenuItemClick: () -> Unit, modifier: Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) =
    composer.host { TransactionAmount(transactionAmount, isCredit, betId, onDetailsMenuItemClick, onSupportMenuItemClick, modifier ?: Modifier) }
