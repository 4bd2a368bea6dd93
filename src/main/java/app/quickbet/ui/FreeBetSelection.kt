/*
 * Renders the free-bet picker: one row per free bet with its name, an info icon and a checkbox,
 * plus a modal bottom sheet showing the tapped bet's details. Selection is not held here. The row
 * whose bonus id matches the selected id in infos is highlighted and checked, and a checkbox tap
 * only reports that bet to onSelectionChange. Tapping the info icon stores the bet and raises the
 * show flag, which makes the sheet compose. The sheet's close button hides the sheet in a
 * coroutine before lowering that flag, while a swipe or scrim tap lowers it directly.
 */
package app.quickbet.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics.AccentColors
import app.analytics.BasicColors
import app.analytics.IconType
import app.analytics.ThemeColors
import app.ui.theme.DimensionsProvider.LocalDimensions as LocalAppDimens
import app.icons.toIconResource
import com.belmenix.app.R
import app.quickbet.FreebetInfos
import app.quickbet.FreebetItem
import ui.icon.AppIcon
import app.overlaylock.pxToDp as nonScaled

/**
 * Lays out valid-for, valid-to and amount as label and value rows, followed by a full-width close
 * button. It only calls onCloseClick and leaves hiding the sheet to the caller.
 */
@Composable
fun FreeBetDetails(freeBet: FreebetItem, onCloseClick: () -> Unit, modifier: Modifier) {
    Column(
        modifier = modifier
            .padding(horizontal = LocalAppDimens.current.spacingLarge)
            .padding(bottom = LocalAppDimens.current.spacingLarge)
    ) {
        // Each label takes a third of the row width, and the value, measured after it, fills the
        // rest. In a 300dp row that gives 99dp and 201dp.
        Row {
            Text(
                text = stringResource(R.string.melvedor_label_freebet_validfor) + ":",
                modifier = Modifier.fillMaxWidth(0.33f),
            )
            Text(
                text = freeBet.validFor,
                modifier = Modifier.fillMaxWidth(1.0f),
                style = MaterialTheme.typography.titleMedium,
            )
        }
        Row(modifier = Modifier.padding(top = LocalAppDimens.current.spacingMedium)) {
            Text(
                text = stringResource(R.string.melvedor_label_freebet_validto) + ":",
                modifier = Modifier.fillMaxWidth(0.33f),
            )
            Text(
                text = freeBet.validTo,
                modifier = Modifier.fillMaxWidth(1.0f),
                style = MaterialTheme.typography.titleMedium,
            )
        }
        Row(modifier = Modifier.padding(top = LocalAppDimens.current.spacingMedium)) {
            Text(
                text = stringResource(R.string.melvedor_label_freebet_amount) + ":",
                modifier = Modifier.fillMaxWidth(0.33f),
            )
            Text(
                text = freeBet.amount,
                modifier = Modifier.fillMaxWidth(1.0f),
                style = MaterialTheme.typography.titleMedium,
            )
        }
        // Its content is the shared close label, which needs the RowScope that OutlinedButton
        // gives its content.
        OutlinedButton(
            onClick = { onCloseClick() },
            modifier = Modifier
                .padding(top = LocalAppDimens.current.spacingLarge)
                .fillMaxWidth(1.0f),
            shape = RoundedCornerShape(4),
            content = CloseButtonSlot.closeButtonContent,
        )
    }
}

/**
 * mutableState controls whether the info sheet is shown, and mutableState0 holds the item it
 * shows. Checkbox state comes from the selected bonus id of infos, so the caller must pass updated infos for a
 * change to appear.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FreeBetSelectionList(infos: FreebetInfos, onSelectionChange: (FreebetItem) -> Unit, modifier: Modifier = Modifier, enabled: Boolean) {
    val mutableState = remember { mutableStateOf(false) }
    val mutableState0 = remember { mutableStateOf<FreebetItem?>(null) }

    Column(
        modifier = modifier
            .fillMaxWidth(1.0f)
            .padding(horizontal = LocalAppDimens.current.spacingLarge)
    ) {
        // Rows follow the order of infos.freeBets, and an empty list produces no rows.
        for (freeBet in infos.freeBets) {
            Row(
                modifier = Modifier.fillMaxWidth(1.0f),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The name takes 80% of the width minus its end padding and is cut to one line
                // with an ellipsis. The primary color marks the selected bet, and the icon and
                // checkbox share the remaining width.
                Text(
                    text = freeBet.name,
                    modifier = Modifier
                        .fillMaxWidth(0.8f)
                        .padding(end = LocalAppDimens.current.spacingLarge),
                    color = if (freeBet.bonusId == infos.selectedFreebetBonusId) BasicColors.primary else ThemeColors.themeColor5,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyLarge,
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The info icon opens the sheet for this bet. When enabled is false, its click
                    // does nothing.
                    AppIcon(
                        22.sp.nonScaled(),
                        IconType.MessageIconInfo.toIconResource(),
                        Modifier
                            .clickable(enabled = enabled) {
                                // The item is stored before the flag is raised, so whenever the
                                // flag is true the sheet has a bet to show. A tap on another row's
                                // icon replaces the stored bet.
                                mutableState0.value = freeBet
                                mutableState.value = true
                            }
                            .padding(LocalAppDimens.current.spacingSmall),
                        AccentColors.iconTint,
                    )
                    Spacer(Modifier.width(LocalAppDimens.current.spacingSmall))
                    // No minimum touch target, so the checkbox keeps its own size in the row
                    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
                        // onCheckedChange ignores the new checked value and reports the bet, so
                        // tapping an already checked box also calls onSelectionChange with the
                        // same bet. The box only changes once the caller passes infos with a new
                        // selected id.
                        Checkbox(
                            checked = (freeBet.bonusId == infos.selectedFreebetBonusId),
                            onCheckedChange = { onSelectionChange(freeBet) },
                            enabled = enabled,
                        )
                    }
                }
            }
        }
    }

    // Remembered here and handed to the sheet content so the close button can animate the sheet
    // shut. Skipping the partially expanded state makes the sheet open fully.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    // Both the flag and a stored bet are required. Closing lowers only the flag, so the last bet
    // stays stored until another icon tap replaces it.
    if (mutableState.value && mutableState0.value != null) {
        // The let reads the state once into a non-null local, since a state's value cannot be
        // smart-cast after the null check.
        mutableState0.value?.let { selectedFreeBet ->
            val corners = 10.dp
            // A swipe down or scrim tap lowers the flag directly, which removes the sheet from
            // composition without the hide call that the close button makes.
            ModalBottomSheet(
                onDismissRequest = { mutableState.value = false },
                sheetState = sheetState,
                shape = RoundedCornerShape(topStart = corners, topEnd = corners),
                containerColor = Color.White,
                scrimColor = Color.Gray.copy(alpha = 0.7f),
            ) {
                // Passes the show flag itself so the close path can lower it after the hide
                // animation finishes.
                FreeBetSheetContent(selectedFreeBet, scope, sheetState, mutableState)
            }
        }
    }
}
