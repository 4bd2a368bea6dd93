/*
 * Shows the quick bet's info above a full-width place-bet button, with nothing wired to act. The
 * info section gets a remembered no-op event handler and false as its third argument. The button
 * is built disabled, with an empty click handler.
 */
package app.quickbet.ui

import app.quickbet.QuickBetInfos
import app.quickbet.FreebetInfos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.belmenix.app.R

import app.ui.theme.AppDimens

@Composable
fun showQuickBetBetButton(infos: QuickBetInfos, freebetInfos: FreebetInfos, modifier: Modifier = Modifier) {
    Box(modifier = modifier) {
        Column(
            modifier = Modifier.padding(vertical = AppDimens.current.contentPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // remember with no keys keeps one NoOpEventHandler for as long as this call stays in
            // the composition, so the section gets the same instance on every recomposition.
            BetInfoSection(infos = infos, freebetInfos = freebetInfos, false, onEvent = remember { NoOpEventHandler() })
            ActionButton(
                modifier = Modifier
                    .fillMaxWidth(1f),
                actionButtonState = ActionButtonState.Allow(text = stringResource(R.string.melvedor_button_bet_now), false),
                onClick = { })
        }
    }
}
