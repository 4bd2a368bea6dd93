/*
 * Shows a bottom sheet where the user types a stake. StakeDialog hosts BetKeyboardContent, which
 * keeps one NumberFormatState as the only holder of the entered text. Keypad presses go to its
 * clickKey, and tapping the stake label calls its setHighlighted. The win line is recomputed from
 * that text through winCalculation, and Confirm passes the current text to onStakeConfirm. Cancel
 * and sheet dismissal both end in onDismissRequest, and DialogActions, WinLabel and StakeLabel lay
 * out the rows.
 */
@file:JvmName("StakeKeyboard")
package app.keypad

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.belmenix.app.R
import com.belmenix.app.entities.domain.Currency
import app.analytics.ColorBorder
import app.analytics.ColorButtonPrimary
import app.analytics.ColorButtonSecondary
import app.analytics.ColorText
import app.util.getDefaultLocale as defaultLocale
import kotlinx.collections.immutable.toImmutableList
import app.ui.theme.DimensionsProvider.LocalDimensions as LocalAppDimens

/**
 * Bet keyboard content layout:
 * - stake label with the entered stake
 * - expected win label
 * - keypad with quick amounts, digits, separator and delete keys
 * - cancel and confirm buttons
 */
@Composable
private fun BetKeyboardContent(
    amount: Double,
    currency: Currency?,
    limit: Double,
    winCalculation: (String, Double) -> Double,
    onCancel: () -> Unit,
    onStakeConfirm: (String) -> Unit,
    modifier: Modifier,
) {
    // locale formats the win line and stateLocale keys the input state; both come from the same
    // defaultLocale call.
    val locale = defaultLocale()
    val stateLocale = defaultLocale()
    // Keyed on locale and limit, so a change to either builds a fresh state and the text typed so
    // far is lost.
    val numberFormatState = remember(stateLocale, limit) {
        NumberFormatState(stateLocale, limit)
    }
    // Computed lazily and only recomputed when snapshot state read inside it or one of its inputs
    // changes. A win of
    // 12.5 formats as "12.50" in an English locale or "12,50" in a German one, followed by a space
    // and the currency text.
    val winText = remember(numberFormatState, locale, amount, currency, winCalculation) {
        derivedStateOf {
            // winCalculation gets the raw entered text plus amount, and its result is printed with
            // two decimals and the currency text.
            String.format(
                locale,
                "%.2f %s",
                winCalculation(numberFormatState.text, amount),
                Currency.toStringOrEmpty(currency),
            )
        }
    }
    // Every row below shares this horizontal padding, so the labels, keypad and buttons line up at
    // both edges.
    Column(modifier = modifier.padding(horizontal = LocalAppDimens.current.horizontalPadding)) {
        StakeLabel(
            currency = currency,
            valueText = numberFormatState.text,
            highlighted = numberFormatState.highlighted,
            onClick = remember(numberFormatState) {
                // The method reference is remembered against the state, so StakeLabel gets the
                // same lambda on every recomposition until the state object is replaced.
                numberFormatState::setHighlighted
            },
            modifier = Modifier.fillMaxWidth(),
        )

        Spacer(modifier = Modifier.height(LocalAppDimens.current.spaceExtraSmall))
        WinLabel(
            winText = winText.value,
            modifier = Modifier.fillMaxWidth(),
        )

        Spacer(modifier = Modifier.height(LocalAppDimens.current.spaceNormal))
        // The keys are, in order, four fixed amounts (10, 20, 50, 100), digits 1 to 9, then 0, the
        // decimal separator and backspace, which makes sixteen keys. Digits pass through
        // CountValue and back to their Int, so each DigitKey holds the plain digit.
        Keypad(
            (
                sequenceOf(10, 20, 50, 100).map<Int, KeypadKey> { KeypadKey.FixedValueKey(it) } +
                    (1..9).asSequence().map(::CountValue).asIterable().map { KeypadKey.DigitKey(it.value) } +
                    KeypadKey.DigitKey(CountValue(0).value) +
                    KeypadKey.DecimalSeparatorKey +
                    KeypadKey.BackspaceKey
                ).toImmutableList(),
            remember(numberFormatState) {
                // Every key press, of any kind, goes to this one handler, which updates the text
                // read by the stake label and the win line.
                numberFormatState::clickKey
            },
            Modifier.fillMaxWidth(),
        )

        // The gap above the buttons is the sum of the small and extra-small spacings from the app
        // dimensions.
        Spacer(
            modifier = Modifier.height(
                LocalAppDimens.current.spaceSmall + LocalAppDimens.current.spaceExtraSmall,
            ),
        )

        // The lambda reads numberFormatState.text when it is clicked, not when it is composed, so
        // the latest entry is sent. It is rebuilt only when the state or the callback changes.
        DialogActions(
            onCancel = onCancel,
            onConfirm = remember(numberFormatState, onStakeConfirm) {
                { onStakeConfirm(numberFormatState.text) }
            },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Public entry point. It opens the keypad in a modal sheet with rounded top corners, a white body
 * and a 70% black scrim.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StakeDialog(
    amount: Double,
    currency: Currency?,
    limit: Double,
    winCalculation: (String, Double) -> Double,
    onStakeConfirm: (String) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier,
) {
    // skipPartiallyExpanded makes the sheet open fully expanded, with no half-height stop that
    // could hide the buttons.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
        containerColor = Color.White,
        scrimColor = Color.Black.copy(alpha = 0.7f),
    ) {
        // onDismissRequest doubles as onCancel, so the Cancel button, a swipe down and a scrim tap
        // all take the same path.
        BetKeyboardContent(
            amount = amount,
            currency = currency,
            limit = limit,
            winCalculation = winCalculation,
            onCancel = onDismissRequest,
            onStakeConfirm = onStakeConfirm,
            modifier = Modifier,
        )
    }
}

/**
 * Two equal buttons, cancel on the left and OK on the right, each 60dp high, separated by the
 * small spacing.
 */
@Composable
internal fun DialogActions(
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
    modifier: Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(LocalAppDimens.current.spaceSmall),
    ) {
        // weight(1f) splits the row width evenly between the two buttons once the spacedBy gap is
        // taken out. The fill has 2dp rounded corners while the 1dp border stays rectangular.
        Box(
            modifier = Modifier
                .weight(1.0f)
                .background(ColorButtonSecondary, RoundedCornerShape(2.dp))
                .border(1.dp, ColorBorder, RectangleShape)
                .clickable(onClick = onCancel)
                .height(60.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(R.string.general_label_cancel),
                color = ColorText,
                style = MaterialTheme.typography.headlineSmall,
            )
        }
        Box(
            modifier = Modifier
                .weight(1.0f)
                .background(ColorButtonPrimary, RoundedCornerShape(2.dp))
                .border(1.dp, ColorBorder, RectangleShape)
                .clickable(onClick = onConfirm)
                .height(60.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(R.string.general_label_ok),
                color = ColorText,
                style = MaterialTheme.typography.headlineSmall,
            )
        }
    }
}

/**
 * Shows the win label on the left and the computed win text aligned to the end, wrapping to at
 * most three lines before it is ellipsized.
 */
@Composable
internal fun WinLabel(winText: String, modifier: Modifier) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = "${stringResource(R.string.melvedor_label_win)}:",
            color = ColorText,
            style = MaterialTheme.typography.titleMedium,
        )
        // The two half-width spacers around the weighted one keep at least spaceExtraSmall between
        // label and value. The weighted spacer takes the rest of the row and pushes the value to
        // the end.
        Spacer(modifier = Modifier.width(LocalAppDimens.current.spaceExtraSmall / 2))
        Spacer(modifier = Modifier.weight(1f))
        Spacer(modifier = Modifier.width(LocalAppDimens.current.spaceExtraSmall / 2))
        Text(
            text = winText,
            color = ColorText,
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = MaterialTheme.typography.titleMedium,
        )
        // Keeps a small gap between the value and the row's trailing edge.
        Spacer(modifier = Modifier.width(LocalAppDimens.current.spaceSmall))
    }
}

/**
 * The label includes the currency text, and the entered stake appears in a tappable
 * BetKeyboardButton whose highlighted flag comes from the caller.
 */
@Composable
fun StakeLabel(
    currency: Currency?,
    valueText: String,
    highlighted: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = "${stringResource(R.string.bet_keyboard_stake_in, Currency.toStringOrEmpty(currency))}:",
            modifier = Modifier,
            color = ColorText,
            style = MaterialTheme.typography.titleMedium,
        )
        // This uses the same split-spacer arrangement as WinLabel, so the stake button sits
        // against the end of the row.
        Spacer(modifier = Modifier.width(LocalAppDimens.current.spaceExtraSmall / 2))
        Spacer(modifier = Modifier.weight(1f))
        Spacer(modifier = Modifier.width(LocalAppDimens.current.spaceExtraSmall / 2))
        // fillMaxWidth(0.7f) sizes the button to 70% of the width the Row still offers when it
        // measures the button. The weighted spacer then takes whatever is left.
        BetKeyboardButton(
            valueText,
            highlighted,
            onClick,
            Modifier.fillMaxWidth(0.7f),
        )
    }
}
