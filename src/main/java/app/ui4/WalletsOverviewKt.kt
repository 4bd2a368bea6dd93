/*
 * Shows a wallet summary: a labelled total balance, then each wallet's name and amount in a row
 * that scrolls sideways. The card form adds a deposit button below. WalletsDepositCard stacks
 * WalletsList over the button, WalletsList resolves the total's label and lays out the wallets,
 * and WalletAmountRow draws each label-and-amount pair. Every amount is formatted as money in the
 * finishWalletName currency, using the default locale.
 */
@file:JvmName("WalletsOverviewKt")

package app.ui4

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.color.LabelTextColor
import app.ui.theme.DimensionsProvider.LocalDimensions as LocalAppDimens
import app.ui.ActionButton as AppButton
import androidx.compose.ui.unit.dp
import com.belmenix.app.R
import com.belmenix.app.entities.domain.Currency
import com.belmenix.app.entities.domain.Wallets
import com.belmenix.app.entities.domain.WalletsTotalBalanceLabel
import format.NumberStyle
import format.formatNumber
import app.compose.letters.*
import androidx.compose.ui.text.font.FontWeight

/**
 * Content padding separates the list from a full-width deposit button, which calls onDepositClick.
 */
@Composable
fun WalletsDepositCard(
    finishWalletName: Currency?,
    wallets: Wallets,
    onDepositClick: () -> Unit,
    modifier: Modifier,
) {
    Column(modifier = modifier) {
        WalletsList(finishWalletName, wallets)
        Spacer(Modifier.height(LocalAppDimens.current.contentPadding))
        AppButton(
            stringResource(R.string.menu_item_overview_label_action_deposit),
            onDepositClick,
            Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Stacks the name in the label colour above the formatted amount, with label spacing between them.
 */
@Composable
private fun WalletAmountRow(
    name: String,
    finishWalletName: Currency?,
    amount: Double,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        Text(
            text = name,
            color = LabelTextColor,
            style = MaterialTheme.typography.l,
        )
        Spacer(Modifier.height(LocalAppDimens.current.labelSpacing))
        // The default locale is read on each composition, so separators follow the system setting,
        // and finishWalletName is passed through even when null.
        Text(
            text = amount.formatNumber(java.util.Locale.getDefault(), NumberStyle.Money(finishWalletName, true)),
            style = MaterialTheme.typography.k.copy(fontWeight = FontWeight.f),
        )
    }
}

@Composable
fun WalletsList(
    finishWalletName: Currency?,
    wallets: Wallets,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // A String label shows its own text, and TotalBalance uses the localised total balance
        // resource. The when has no else branch, so any new label subtype must be handled here.
        val string = when (val walletsTotalBalanceLabel = wallets.totalBalanceLabel) {
            is WalletsTotalBalanceLabel.String -> walletsTotalBalanceLabel.value
            is WalletsTotalBalanceLabel.TotalBalance -> stringResource(R.string.menu_label_total_balance)
        }
        WalletAmountRow(string, finishWalletName, wallets.totalBalance)
        // The first wallet is drawn without a leading divider, so dividers appear only between
        // wallets, and an empty list leaves just the total.
        val wallet = wallets.wallets.firstOrNull()
        if (wallet != null) {
            Spacer(Modifier.height(LocalAppDimens.current.sectionSpacing))
            // Wallets are laid out side by side, separated by dividers as tall as the row
            Row(
                modifier = Modifier
                    .height(IntrinsicSize.Max)
                    .horizontalScroll(rememberScrollState()),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                WalletAmountRow(wallet.name, finishWalletName, wallet.amount)
                val dividerSpacing = LocalAppDimens.current.dividerSpacing
                // For example, three wallets give wallet one, then two groups of spacer, divider
                // and spacer, each followed by the next wallet, while a single wallet gives no
                // divider.
                for (wallet2 in wallets.wallets.drop(1)) {
                    Spacer(Modifier.width(dividerSpacing))
                    // Vertical padding of 6 dp stops each divider short of the row's top and
                    // bottom.
                    VerticalDivider(Modifier.padding(vertical = 6.dp))
                    Spacer(Modifier.width(dividerSpacing))
                    WalletAmountRow(wallet2.name, finishWalletName, wallet2.amount)
                }
            }
        }
    }
}
