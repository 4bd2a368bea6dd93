/*
 * Renders the odds-boost screen from a load state. loadedContent passes the state to
 * ContentForState, whose content lambda gets the loaded OddsBoostResult; contentByState then picks
 * between the boosted rows in a LazyColumn and a bottom-aligned bet-expired message. Every user
 * action leaves through the single onEvent callback, and load-state events and the expired
 * screen's button are each wrapped in an OddsBoostAction first. The EmptyStates object exposes the
 * private content and empty-state composables as plain functions that take a Composer and run them
 * through composer.host.
 */
package app.ui.emptystate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.letters.host
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.analytics.AppIcons
import app.analytics.IconTint
import app.ui.theme.AppTypography
import app.ui.theme.HeadlineStyles
import app.ui.theme.DimensionsProvider.LocalDimensions
import app.icons.toIconResource as toFontIcon
import app.ui.ActionButton as ActionButtonWithVariant
import app.ui.ContentForState
import app.ui.LoadState2
import ui.icon.AppIcon as FontIcon
import app.ui.layout.ConstrainedBox
import app.ui.layout.ResponsiveContainer
import com.belmenix.app.R
import action.Action

/**
 * Load-state events are wrapped in OddsBoostAction.ErrorButtonClicked, so the caller handles a single
 * event type.
 */
@Composable
fun loadedContent(
    state: LoadState2<OddsBoostResult, Action>,
    onEvent: (OddsBoostAction<out Action>) -> Unit,
    modifier: Modifier = Modifier,
    insets: WindowInsets = WindowInsets.systemBars,
) {
    // The caller's modifier goes only to ContentForState, and the content below gets a fresh
    // Modifier, so the caller's modifier is not applied a second time to the inner content.
    ContentForState(
        state,
        { stateEvent -> onEvent(OddsBoostAction.ErrorButtonClicked(stateEvent)) },
        insets,
        modifier,
    ) { content ->
        contentByState(
            state = content,
            onAction = onEvent,
            onBack = { onEvent(OddsBoostAction.BackNavigationButtonClicked) },
            insets = insets,
            modifier = Modifier,
        )
    }
}

@Composable
private fun contentByState(state: OddsBoostResult, onAction: (OddsBoostAction<out Action>) -> Unit, onBack: () -> Unit, insets: WindowInsets, modifier: Modifier) {
    // A Valid result renders the row list. EventInvalidOrExpired shows the expired state, whose
    // button calls onBack, which sends BackNavigationButtonClicked as built in loadedContent.
    when (state) {
        is OddsBoostResult.Valid -> OddsBoostLoadedContent(state = state, onAction = onAction, insets = insets, modifier = modifier)
        OddsBoostResult.EventInvalidOrExpired -> EmptyScaffold(onClearSlipClick = onBack, insets = insets, modifier = modifier)
    }
}

@Composable
private fun EmptyScaffold(onClearSlipClick: () -> Unit, insets: WindowInsets, modifier: Modifier) {
    ResponsiveContainer(modifier) {
        val dimensions = LocalDimensions.current
        // fillMaxWidth followed by widthIn caps the width at 400 dp: on a 600 dp wide screen the
        // box is 400 dp, and on a 320 dp one it stays 320 dp. The insets padding comes before the
        // fixed padding, so PaddingLargeMax is added inside the system-bar area rather than
        // overlapping it.
        ConstrainedBox(modifier = Modifier.fillMaxWidth().widthIn(0.dp, 400.dp).windowInsetsPadding(insets).padding(all = dimensions.sizes.PaddingLargeMax), contentAlignment = Alignment.BottomCenter) {
            BetExpiredEmptyState(onButtonClick = onClearSlipClick, modifier = Modifier)
        }
    }
}

@Composable
private fun BetExpiredEmptyState(onButtonClick: () -> Unit, modifier: Modifier) {
    val dimensions = LocalDimensions.current
    // Children are spaced by PaddingLargest and packed toward the bottom, so when the box is
    // taller than the content the free space sits above the icon.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(dimensions.PaddingLargest, Alignment.Bottom),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        FontIcon(
            icon = AppIcons.MessageIconWarning.toFontIcon(),
            size = with(LocalDensity.current) { 136.toSp() },
            tint = IconTint.Warning,
        )
        Text(
            text = stringResource(R.string.prematch_event_detail_empty_data_set_bet_expired_label_title),
            textAlign = TextAlign.Center,
            style = HeadlineStyles.smallHeadline.mediumStyle,
        )
        Text(
            text = stringResource(R.string.prematch_event_detail_empty_data_set_bet_expired_label_desc),
            textAlign = TextAlign.Center,
            style = AppTypography.body.regular,
        )
        ActionButtonWithVariant(
            text = stringResource(R.string.prematch_event_detail_empty_data_set_bet_expired_button_text),
            onClick = onButtonClick,
        )
    }
}

@Composable
private fun OddsBoostLoadedContent(state: OddsBoostResult.Valid, onAction: (OddsBoostAction<out Action>) -> Unit, insets: WindowInsets, modifier: Modifier) {
    LazyColumn(modifier = modifier) {
        // Insets go to the row items rather than to the LazyColumn modifier, so the list itself
        // gets no padding here.
        oddsBoostRowItems(state = state, insets = insets, onAction = onAction)
    }
}

/** The screen's content and its bet-expired state in compiled form, as the hand-compiled lambdas call them. */
object EmptyStates {
    /**
     * Each function takes an explicit Composer and runs its private composable through
     * composer.host. The suppression covers the cast of onAction to the out-projected type that
     * the private function expects; generic function types are erased, so the cast is not checked
     * at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    fun contentByState(state: OddsBoostResult, onAction: (OddsBoostAction<Nothing>) -> Unit, onBack: () -> Unit, insets: WindowInsets, modifier: Modifier, composer: Composer, changed: Int) =
        composer.host { app.ui.emptystate.contentByState(state, onAction as (OddsBoostAction<out Action>) -> Unit, onBack, insets, modifier) }

    /**
     * Exposes the bet-expired layout on its own, without the scaffold's 400 dp width cap and
     * insets padding.
     */
    fun betExpiredEmptyState(onButtonClick: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) =
        composer.host { BetExpiredEmptyState(onButtonClick, modifier) }
}
