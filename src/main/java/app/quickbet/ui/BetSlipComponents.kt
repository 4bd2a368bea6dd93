/*
 * Renders the quick bet slip in Compose: BetSlipSection stacks BetInfoSection and BetActionButtons
 * and overlays a close cross, while BetErrorMessage and TaxDescriptionSection fill in boxes under
 * the amounts. Data flows down as QuickBetInfos and FreebetInfos, and every user action flows back
 * up as a BetSlipEvent through onEvent, so the caller owns the bet slip and the new slip it
 * produces recomposes these functions. The only state kept here is whether the stake keyboard is
 * open and whether the tax web dialog is open, and both reset when their composable leaves
 * composition. A boolean passed down as checked decides whether taps anywhere in the slip are
 * accepted.
 */
package app.quickbet.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.quickbet.QuickBetInfos
import app.quickbet.FreebetInfos
import app.bottomsheet.showWebDialog
import app.analytics.AccentColors
import app.analytics.AppColors
import app.analytics.AppIcons
import app.analytics.ThemeColors
import ui.icon.AppIcon
import app.ui.theme.DimensionsProvider.LocalDimensions
import app.dimens.currentDimensions
import app.eventlist.BetSlipEvent
import format.NumberStyle
import format.formatNumber
import app.icons.icon
import app.keypad.CurrencyTextField
import app.keypad.NumberFormatState
import app.keypad.StakeDialog
import app.ui.util.iconSizeFor as textUnitToDp
import app.util.toHttpUrl
import format.parseNumber
import java.util.Locale
import com.belmenix.app.R
import com.belmenix.app.entities.domain.Currency
import com.belmenix.app.entities.domain.QuickBetError
import com.belmenix.app.entities.domain.TaxDescription

/**
 * Lays out the game name, an optional freebet selector, and the odds, stake and win rows, then an
 * optional tax box and an optional error box. The checked flag enables the freebet list, the stake
 * field, the tax toggle and the error links together.
 */
@Composable
fun BetInfoSection(
    infos: QuickBetInfos,
    freebetInfos: FreebetInfos,
    checked: Boolean,
    onEvent: (BetSlipEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val betSlip = infos.betSlip
    // Local UI state: it resets whenever this section leaves composition. The keyboard reports
    // stake changes only through onEvent, and the stake shown always comes from bet slip.
    var isStakeKeyboardVisible by remember { mutableStateOf(value = false) }
    if (isStakeKeyboardVisible) {
        // Confirming parses the typed text with toStake, sends StakeChange and closes the dialog
        // in one callback, so the dialog never stays open after a confirm. The win preview inside
        // the dialog runs the bet slip's own winCalculation on the typed text against the current
        // odds, so text that is not a number previews a win for a 0.0 stake.
        StakeDialog(
            amount = betSlip.stake,
            onDismissRequest = { isStakeKeyboardVisible = false },
            onStakeConfirm = { onEvent(BetSlipEvent.StakeChange(it.toStake())).also { isStakeKeyboardVisible = false } },
            currency = betSlip.currency,
            limit = betSlip.stake,
            winCalculation = { text, _ -> betSlip.winCalculation(text.toStake(), betSlip.odds) },
            modifier = Modifier.fillMaxWidth(fraction = 1f),
        )
    }
    val dimensions = currentDimensions()
    Column {
        Text(
            text = betSlip.gameName,
            modifier = Modifier
                .padding(start = dimensions.spaceM, end = dimensions.closeButtonSpace)
                .fillMaxWidth(fraction = 1f),
            color = AppColors.Black,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = MaterialTheme.typography.titleLarge,
        )
        // Without freebet options, neither the selector nor its divider is shown.
        if (freebetInfos.freeBets.isNotEmpty()) {
            // The space above the selector is only spent when the selector is shown.
            Spacer(modifier = Modifier.height(dimensions.spaceXl))
            // Tapping the freebet that is already selected sends null and so deselects it, and
            // tapping any other one sends its bonusId. For example, with 7 selected, tapping 7
            // sends null and tapping 9 sends 9.
            FreeBetSelectionList(freebetInfos, { onEvent(BetSlipEvent.FreebetSelectionChange(it.bonusId.takeIf { id -> id != freebetInfos.selectedFreebetBonusId })) }, enabled = checked)
            HorizontalDivider(
                modifier = Modifier.padding(top = dimensions.spaceS),
                thickness = 1.dp,
                color = ThemeColors.themeColor08,
            )
        }
        // Odds row: the label sits at the start and the value at the end, because SpaceBetween
        // pushes the two children apart.
        Row(
            modifier = Modifier
                .fillMaxWidth(fraction = 1f)
                .padding(top = dimensions.spaceL)
                .padding(horizontal = dimensions.spaceM),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = stringResource(R.string.melvedor_label_odd) + ":",
                color = AppColors.Black,
                style = MaterialTheme.typography.bodyLarge,
            )
            Spacer(modifier = Modifier.width(dimensions.spaceM))
            Row {
                // Keyed on both odds and oddsFormat, so the formatted text is rebuilt only when
                // one of them changes and not on every recomposition.
                Text(
                    text = remember(betSlip.odds, betSlip.oddsFormat) { betSlip.odds.format(betSlip.oddsFormat) },
                    color = AppColors.Black,
                    textAlign = TextAlign.End,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = MaterialTheme.typography.titleMedium,
                )
                // Transparent currency keeps the odds aligned with the amounts below
                Text(
                    text = Currency.toStringOrEmpty(betSlip.currency),
                    modifier = Modifier.alpha(0f).padding(start = dimensions.spaceS, end = 2.dp),
                    style = MaterialTheme.typography.titleLarge,
                )
            }
        }
        // Stake row, laid out like the odds row but centred vertically so the text field and the
        // currency label line up.
        Row(
            modifier = Modifier
                .fillMaxWidth(fraction = 1f)
                .padding(top = dimensions.spaceXs)
                .padding(horizontal = dimensions.spaceM),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.melvedor_label_stake) + ":",
                color = AppColors.Black,
                style = MaterialTheme.typography.bodyLarge,
            )
            Spacer(modifier = Modifier.width(dimensions.spaceS))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The stake is shown as money in the device locale. While a freebet is selected
                // the field is inactive and a tap does not open the keyboard, so the stake can
                // only be edited for a regular bet.
                CurrencyTextField(
                    value = betSlip.stake.formatNumber(Locale.getDefault(), NumberStyle.Money(null, true)),
                    showRemoveButton = false,
                    setIsStakeKeyboardVisible = {
                        if (freebetInfos.selectedFreebetBonusId == null) {
                            isStakeKeyboardVisible = true
                        }
                    },
                    modifier = Modifier.fillMaxWidth(fraction = 0.5f),
                    isActive = checked && freebetInfos.selectedFreebetBonusId == null,
                )
                Text(
                    text = Currency.toStringOrEmpty(betSlip.currency),
                    modifier = Modifier.padding(start = dimensions.spaceXs, end = 2.dp),
                    style = MaterialTheme.typography.titleLarge,
                )
            }
        }
        // Computed once and used both to enable the win label toggle and to decide whether the
        // info icon is drawn, so the two always agree.
        val hasTaxDescription = betSlip.taxDescription != null
        Row(
            modifier = Modifier
                .fillMaxWidth(fraction = 1f)
                .padding(horizontal = dimensions.spaceM),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The win label toggles tax info only when a tax description exists. The expanded flag
            // lives in betSlip.taxDescription, so this row only sends ToggleTaxInfo and the box
            // below follows taxInfoExpanded.
            Row(
                modifier = Modifier.clickable(
                    enabled = checked && hasTaxDescription,
                    onClick = { onEvent(BetSlipEvent.TaxInfoVisibilityToggle) },
                ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.melvedor_label_win) + ":",
                    modifier = Modifier.padding(vertical = dimensions.spaceS),
                    color = AppColors.Black,
                    style = MaterialTheme.typography.bodyLarge,
                )
                // The icon marks the win label as tappable, and it appears exactly when the toggle
                // is enabled by a tax description, apart from the checked flag.
                if (hasTaxDescription) {
                    AppIcon(
                        size = textUnitToDp(22.sp),
                        icon = AppIcons.MessageIconInfo.icon,
                        modifier = Modifier.padding(8.dp),
                        tint = AccentColors.accentColor,
                    )
                }
            }
            Spacer(modifier = Modifier.width(dimensions.spaceM))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The potential win is recomputed from the current stake and odds on each
                // recomposition and formatted with the same money style as the stake, so both
                // amounts read alike.
                Text(
                    text = betSlip.winCalculation.invoke(betSlip.stake, betSlip.odds).formatNumber(
                        Locale.getDefault(),
                        NumberStyle.Money(null, true),
                    ),
                    color = ThemeColors.themeColor29,
                    textAlign = TextAlign.End,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleMedium,
                )
                Text(
                    text = Currency.toStringOrEmpty(betSlip.currency),
                    modifier = Modifier.padding(start = dimensions.spaceS, end = 2.dp),
                    color = ThemeColors.themeColor29,
                    style = MaterialTheme.typography.titleLarge,
                )
            }
        }
        // The tax box appears only when a description exists and its taxInfoExpanded flag is set.
        when (val taxDesc = betSlip.taxDescription) {
            null -> {}
            else -> {
                if (taxDesc.taxInfoExpanded) {
                    // The same checked flag is passed on, so the tax box's more-info link follows
                    // the rest of the slip.
                    TaxDescriptionSection(taxDesc, checked)
                }
            }
        }
        // Any bet slip error is rendered below the amounts, and its links are gated by the same
        // checked flag.
        when (val betSlipError = betSlip.error) {
            null -> {}
            else -> {
                // Each callback casts the error to one subtype. This holds only because
                // BetErrorMessage calls the deposit callback for NotEnoughMoney alone and the
                // more-info callback for ShowInfoUrl alone, and any change to that pairing would
                // make these casts throw.
                BetErrorMessage(
                    betSlipError = betSlipError,
                    onDepositTextClick = { onEvent(BetSlipEvent.ErrorDepositTextClick((it as QuickBetError.NotEnoughMoney).absolutePayinUrl.toHttpUrl())) },
                    onMoreInfoTextClick = { onEvent(BetSlipEvent.MoreErrorInfoTextClick((it as QuickBetError.ShowInfoUrl).infoAbsoluteUrl.toHttpUrl())) },
                    checked = checked,
                )
            }
        }
    }
}

/**
 * Picks what the single action button says and does from the bet slip error, then renders it
 * through ActionButton.
 */
@Composable
fun BetActionButtons(
    infos: QuickBetInfos,
    freebetInfos: FreebetInfos,
    checked: Boolean,
    onDeleteButtonClick: () -> Unit,
    onRefreshButtonClick: () -> Unit,
    onSaveButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Locked and expired bets can only be deleted, and changed odds can only be refreshed. The
    // state type alone decides which callback the button below runs.
    val actionButtonState = when (infos.betSlip.error) {
        is QuickBetError.BetLocked,
        is QuickBetError.BetExpired,
            -> ActionButtonState.Deny(
                text = if (infos.betSlip.error is QuickBetError.BetLocked) {
                    // The two deny cases differ only in their text; colour and enabled state are
                    // shared.
                    stringResource(R.string.melvedor_delete_locked_bet)
                } else {
                    stringResource(R.string.melvedor_delete_expired_bet)
                },
                color = ThemeColors.themeColor20,
                enabled = checked,
            )

        is QuickBetError.OddsChanged ->
            ActionButtonState.Refresh(
                text = stringResource(R.string.bet_refresh_bettingslip),
                color = ThemeColors.themeColor16,
                enabled = checked,
            )

        else -> ActionButtonState.Allow(
            text = if (freebetInfos.selectedFreebetBonusId != null) {
                // A selected freebet only changes the label. The callback is the same save
                // callback, and the freebet id travels with the SaveButtonClick event built by the
                // caller.
                stringResource(R.string.bet_submit_your_freebet)
            } else {
                stringResource(R.string.melvedor_button_bet_now)
            },
            enabled = infos.betSlip.stake > 0.0 && checked,
        )
    }

    // The when over the sealed ActionButtonState must cover every subtype, so a new button kind
    // cannot compile until it is given a callback here.
    ActionButton(
        actionButtonState = actionButtonState,
        onClick = when (actionButtonState) {
            is ActionButtonState.Deny -> onDeleteButtonClick
            is ActionButtonState.Allow -> onSaveButtonClick
            is ActionButtonState.Refresh -> onRefreshButtonClick
        },
        modifier = Modifier,
    )
}

/**
 * Draws a full-width text styled as a button. A disabled state keeps its colour at 70% opacity and
 * ignores taps, so it still shows which kind of action it would take.
 */
@Composable
fun ActionButton(
    actionButtonState: ActionButtonState,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    val dimensions = LocalDimensions.current
    Text(
        text = actionButtonState.text,
        modifier = modifier
            .fillMaxWidth(fraction = 1f)
            .padding(top = dimensions.spaceM)
            .padding(horizontal = dimensions.spaceM)
            .clip(RoundedCornerShape(dimensions.cornerRadius))
            .background(
                color = if (!actionButtonState.enabled) {
                    // Same hue, lighter, so Deny, Refresh and Allow stay recognisable while
                    // disabled.
                    actionButtonState.color.copy(alpha = 0.7f)
                } else {
                    actionButtonState.color
                },
                shape = RectangleShape,
            )
            .clickable(enabled = actionButtonState.enabled, onClick = onClick)
            .padding(vertical = dimensions.spaceXl),
        color = AppColors.White,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.titleMedium,
    )
}

/**
 * Shows a warning box with the error message and at most one link. Which link appears depends only
 * on the error's subtype.
 */
@Composable
fun BetErrorMessage(
    betSlipError: QuickBetError,
    checked: Boolean,
    onDepositTextClick: (QuickBetError) -> Unit,
    onMoreInfoTextClick: (QuickBetError) -> Unit,
    modifier: Modifier = Modifier,
) {
    val dimensions = LocalDimensions.current
    Row(
        modifier = Modifier
            .padding(top = dimensions.spaceM)
            .padding(horizontal = dimensions.spaceM)
            .clip(RoundedCornerShape(dimensions.cornerRadius))
            .background(ThemeColors.themeColor24, RectangleShape),
    ) {
        // The top padding on the icon lines it up with the first text line, which starts below the
        // column's own padding.
        AppIcon(
            size = textUnitToDp(22.sp),
            icon = AppIcons.MessageIconWarningFull.icon,
            modifier = Modifier.padding(start = dimensions.spaceM, top = dimensions.spaceL),
            tint = ThemeColors.themeColor20,
        )
        Column(
            modifier = Modifier
                .padding(dimensions.spaceM)
                .fillMaxWidth(fraction = 1f),
        ) {
            // The message text always shows, whatever the subtype.
            Text(
                text = betSlipError.errorMessage,
                style = MaterialTheme.typography.bodyLarge,
            )
            // Only NotEnoughMoney gets a deposit link and only ShowInfoUrl gets a more-info link;
            // other errors show just the message. Both links pass the error itself to the callback
            // and ignore taps while checked is false.
            if (betSlipError is QuickBetError.NotEnoughMoney) {
                Text(
                    text = stringResource(R.string.register_step3_button_payin),
                    modifier = Modifier
                        .clickable(
                            enabled = checked,
                            onClick = { onDepositTextClick(betSlipError) },
                        )
                        .padding(top = dimensions.spaceS),
                    color = ThemeColors.themeColor27,
                    textDecoration = TextDecoration.Underline,
                    style = MaterialTheme.typography.bodyLarge,
                )
            } else if (betSlipError is QuickBetError.ShowInfoUrl) {
                Text(
                    text = stringResource(R.string.melvedor_label_tax_more_information),
                    modifier = Modifier
                        .clickable(
                            enabled = checked,
                            onClick = { onMoreInfoTextClick(betSlipError) },
                        )
                        .padding(top = dimensions.spaceS),
                    color = ThemeColors.themeColor27,
                    textDecoration = TextDecoration.Underline,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        }
    }
}

/**
 * Shows the tax info text and a more-info link in an info box. The link opens the tax details web
 * page in a dialog, and only while checked is true.
 */
@Composable
fun TaxDescriptionSection(taxDesc: TaxDescription, checked: Boolean, modifier: Modifier = Modifier) {
    // Dialog visibility is local to this section, unlike taxInfoExpanded, which comes from the
    // bet slip.
    var taxInfoVisible by remember { mutableStateOf(value = false) }
    if (taxInfoVisible) {
        // The dialog stays in the composition while taxInfoVisible is true, and its dismiss
        // callback is the only way shown here to set the flag back to false.
        showWebDialog(
            url = taxDesc.detailsAbsoluteUrl.toHttpUrl(),
            onDismissRequest = { taxInfoVisible = false },
        )
    }
    val dimensions = LocalDimensions.current
    Row(
        modifier = Modifier
            .padding(top = dimensions.spaceM)
            .padding(horizontal = dimensions.spaceM)
            .clip(RoundedCornerShape(dimensions.cornerRadius))
            .background(ThemeColors.themeColor28, RectangleShape),
    ) {
        AppIcon(
            size = textUnitToDp(22.sp),
            icon = AppIcons.MessageIconInfoFull.icon,
            modifier = Modifier.padding(start = dimensions.spaceM, top = dimensions.spaceL),
            tint = ThemeColors.themeColor27,
        )
        Column(
            modifier = Modifier
                .padding(dimensions.spaceM)
                .fillMaxWidth(fraction = 1f),
        ) {
            Text(
                text = taxDesc.infoText,
                style = MaterialTheme.typography.bodyLarge,
            )
            // Unlike the error links, this link does not go through onEvent; it opens the dialog
            // directly through local state.
            Text(
                text = stringResource(R.string.melvedor_label_tax_more_information),
                modifier = Modifier
                    .clickable(
                        enabled = checked,
                        onClick = { taxInfoVisible = true },
                    )
                    .padding(top = dimensions.spaceS),
                color = ThemeColors.themeColor27,
                textDecoration = TextDecoration.Underline,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}

/**
 * Top-level slip, and the only composable here that builds BetSlipEvents for the buttons and the
 * close cross. Delete carries the game, outcome and market ids of the shown bet. Save carries the
 * current stake and the selected freebet id, which is null for a regular bet.
 */
@Composable
fun BetSlipSection(
    infos: QuickBetInfos,
    freebetInfos: FreebetInfos,
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    enabled: Boolean,
    onEvent: (BetSlipEvent) -> Unit,
) {
    val dimensions = LocalDimensions.current
    // Only this wrapper reads checked, to fade the whole section to 10% opacity. Every nested call
    // below receives enabled as its checked argument, so all taps inside follow enabled.
    Box(modifier = Modifier.alpha(alpha = if (checked) 0.1f else 1f)) {
        Column(modifier = Modifier.padding(vertical = dimensions.spaceM)) {
            // The fourth positional argument is BetInfoSection's checked parameter, so enabled,
            // not checked, gates the inputs here.
            BetInfoSection(infos, freebetInfos, enabled, onEvent)
            BetActionButtons(
                infos = infos,
                freebetInfos = freebetInfos,
                checked = enabled,
                onDeleteButtonClick = { onEvent(BetSlipEvent.DeleteBetButtonClick(infos.gameId, infos.outcomeId, infos.marketId)) },
                onRefreshButtonClick = { onEvent(BetSlipEvent.RefreshOddsButtonClick) },
                onSaveButtonClick = { onEvent(BetSlipEvent.SaveButtonClick(infos.betSlip.stake, freebetInfos.selectedFreebetBonusId)) },
            )
        }

        // Drawn after the column inside the Box, so it sits above the content in the top-end
        // corner. The tap area is the icon plus spaceL on each side; for example, with spaceL at
        // 16.dp and iconSize at 24.dp the square is 56.dp. It closes through CloseComponentClick
        // and also follows enabled.
        AppIcon(
            size = textUnitToDp(18.sp),
            icon = AppIcons.Cross.icon,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .size(dimensions.spaceL * 2 + dimensions.iconSize)
                .clickable(
                    enabled = enabled,
                    onClick = { onEvent(BetSlipEvent.CloseComponentClick) },
                )
                .padding(dimensions.spaceM),
            tint = ThemeColors.themeColor01,
        )
    }
}

/** The entered stake, read in the user's locale; text that is no number is no stake. */
private fun String.toStake(): Double = parseNumber(Locale.getDefault(), NumberFormatState.defaultFormat)?.toDouble() ?: 0.0
