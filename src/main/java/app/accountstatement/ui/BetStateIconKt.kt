/*
 * Draws the icon for a bet's state. One when chooses an icon name and a colour for each state, and
 * that icon is then painted at the given size with the chosen colour as its background. The when
 * is an expression without an else, so a new BetState value needs its own branch here before the
 * code compiles.
 */
@file:JvmName("BetStateIconKt")

package app.accountstatement.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.belmenix.app.entities.domain.BetState
import app.analytics.AppIcons
import app.analytics.BasicColors
import app.analytics.ColorPalette
import app.analytics.ColorTokens
import icons.toIconPainter
import units.resolveSp
import app.util.IconInformation
import widgets.AppIconComposable

@Composable
@JvmName("betStateIcon")
public fun userAccessBetStateIcon(
    state: BetState,
    modifier: Modifier? = Modifier,
    size: TextUnit = resolveSp(16.sp)
) {
    // Open and Cashout share the full-circle icon and differ only in colour: the pending token for
    // Open, Shade50 for Cashout. SplitQuote uses the half-full circle with Shade50.
    val info = when (state) {
        BetState.Open -> IconInformation(AppIcons.CircleFull, ColorTokens.pending)
        BetState.Win -> IconInformation(AppIcons.AccountBetWon, ColorPalette.ColorShades.Shade50)
        BetState.Loss -> IconInformation(AppIcons.AccountBetLost, ColorPalette.ColorShades.Shade400)
        BetState.Cashout -> IconInformation(AppIcons.CircleFull, ColorPalette.ColorShades.Shade50)
        BetState.Cancellation -> IconInformation(AppIcons.AccountBetCross, BasicColors.Black)
        BetState.SplitQuote -> IconInformation(AppIcons.CircleHalfFull, ColorPalette.ColorShades.Shade50)
    }
    AppIconComposable(
        info.iconName.toIconPainter(),
        size,
        null,
        modifier,
        info.backgroundColor
    )
}
