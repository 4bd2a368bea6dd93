/*
 * Builds the waiting view from two layers in one Box. The bet slip lies underneath, checked and
 * disabled, and onEvent is passed through to it. On top sits a column with the logo animation and
 * a centred waiting text.
 */
package app.quickbet.ui

import app.quickbet.QuickBetInfos
import app.quickbet.FreebetInfos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

import com.belmenix.app.R

import app.eventlist.BetSlipEvent
import app.ui.theme.AppDimens

/**
 * Overlays a looping logo and a waiting text on the bet slip, which is shown visible but not
 * validated.
 */
@Composable
fun showQuickBetWaiting(quickBetInfo: QuickBetInfos, freebetInfos: FreebetInfos, onEvent: (BetSlipEvent) -> Unit, modifier: Modifier = Modifier) {
    Box(modifier = modifier) {
        // The bet slip stays drawn underneath, and the column is centred over it inside the Box.
        BetSlipSection(
            infos = quickBetInfo,
            freebetInfos = freebetInfos,
            checked = true,
            enabled = false,
            onEvent = onEvent
        )
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // composition.value stays null until the raw resource has been parsed. Until then,
            // LottieAnimation draws nothing.
            val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.belmenix_logo))
            // An iteration count of Integer.MAX_VALUE keeps the animation looping with no
            // practical end, and speed 1.5 plays it half again as fast as normal.
            val progress by animateLottieCompositionAsState(composition.value, speed = 1.5f, iterations = Integer.MAX_VALUE)
            // progress is passed as a lambda, so it is read when the frame is drawn. The animation
            // takes half the available width, and ContentScale.Crop fills that box, cutting off
            // any overflow.
            LottieAnimation(
                composition = composition.value,
                progress = { progress },
                modifier = Modifier
                    .fillMaxWidth(0.5f)
                    .align(Alignment.CenterHorizontally),
                contentScale = ContentScale.Crop
            )
            // The text spans the full width, minus horizontal padding, and sits a large spacing
            // below the logo.
            Text(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(top = AppDimens.current.largeSpacing)
                    .padding(horizontal = AppDimens.current.contentPadding),
                textAlign = TextAlign.Center,
                text = stringResource(R.string.melvedor_label_waiting_for_submission),
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}
