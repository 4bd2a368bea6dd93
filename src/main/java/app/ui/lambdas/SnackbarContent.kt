/*
 * Shows a countdown dialog card with a warning icon, a title and a description from string
 * resources, a shrinking progress ring with the seconds left, and a cancel button. The countdown
 * is measured against a monotonic time mark taken on first composition. A launched effect polls at
 * an interval derived from the display refresh rate and writes the remaining time into state,
 * which drives both the ring and the digit. When the time reaches zero it reports
 * COUNTDOWN_FINISHED, and the cancel button reports DISMISSED. SnackbarRenderer adapts
 * showSnackbar to DialogRenderer, and snackbarContent is built from that renderer through
 * createDialogType.
 */
package app.ui.lambdas

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.view.WindowManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics.BasicColors
import app.analytics.ThemeColors
import app.dialog2.DialogRenderer
import app.dialog2.createDialogType
import app.ui.TextButton as PrimaryButton
import countdown.CountdownResult as SnackbarResult
import com.belmenix.app.R
import kotlin.math.ceil
import kotlin.math.roundToInt
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlin.time.TimeSource
import kotlin.time.toDuration
import kotlinx.coroutines.delay

/**
 * Total countdown length, used as the starting remaining value, as the target the elapsed time is
 * subtracted from, and as the divisor of the ring's progress fraction.
 */
val duration: Duration = 5.seconds

@Composable
fun showSnackbar(
    visuals: CountdownDialogVisuals,
    onResult: (SnackbarResult) -> Unit,
    modifier: Modifier
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(4.dp),
        colors = CardDefaults.cardColors(containerColor = BasicColors.White)
    ) {
        Column(
            modifier = Modifier
                .padding(top = 32.dp, bottom = 16.dp)
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.exclamation),
                contentDescription = ""
            )
            Text(
                text = stringResource(visuals.titleResId),
                modifier = Modifier.padding(top = 12.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge
            )
            Text(
                text = stringResource(visuals.descriptionResId),
                modifier = Modifier.padding(8.dp),
                color = ThemeColors.themeColor01,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
            Box(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .size(128.dp)
            ) {
                // Remembered so recomposition does not restart the countdown; remaining time is
                // recomputed from this mark on each tick rather than by subtracting delays, so
                // late ticks do not add drift.
                val startMark = remember { TimeSource.Monotonic.markNow() }
                // Starts at the full duration, so the ring begins full and the digit begins at 5.
                val remaining = remember { mutableStateOf(duration) }
                val context = LocalContext.current
                // Countdown tick interval, derived from the display refresh rate (60 Hz if unknown)
                val frameDelay = remember(context) {
                    // The resolved rate feeds 1000 / (rate / 1.25) ms, which is 1250 / rate: 60 Hz
                    // gives 20.8, rounded to 21 ms, and 120 Hz gives 10.4, rounded to 10 ms.
                    var refreshRate: Float? = null
                    // Context.display exists only from API 30 and throws
                    // UnsupportedOperationException for a context not tied to a display, hence the
                    // catch and the activity fallback.
                    if (Build.VERSION.SDK_INT >= 30) {
                        val display = try {
                            context.display
                        } catch (e: UnsupportedOperationException) {
                            null
                        }
                        refreshRate = if (display != null) {
                            display.refreshRate
                        } else {
                            // Walk the context wrappers to find the hosting activity
                            var current: Context? = context
                            // Unwraps wrappers until an Activity or a non-wrapper is reached; if
                            // the chain has no Activity, the safe cast yields null and no rate is
                            // found here.
                            while (current is ContextWrapper && current !is Activity) {
                                current = current.baseContext
                            }
                            val activity = current as? Activity
                            val activityDisplay = if (activity != null) {
                                try {
                                    activity.display
                                } catch (e: UnsupportedOperationException) {
                                    null
                                }
                            } else {
                                null
                            }
                            activityDisplay?.refreshRate
                        }
                    }
                    if (refreshRate == null) {
                        // Covers API levels below 30 and the case where both display lookups
                        // failed; if the service is missing too, the rate stays null and 60 Hz is
                        // assumed.
                        val windowManager = context.getSystemService(WindowManager::class.java)
                        if (windowManager != null) {
                            refreshRate = windowManager.defaultDisplay.refreshRate
                        }
                    }
                    (1.0f / ((refreshRate ?: 60.0f) / 1.25f) * 1000.0f).roundToInt()
                        .toDuration(DurationUnit.MILLISECONDS)
                }
                // Lets the once-launched effect call the latest callback without being restarted
                // when the caller passes a new lambda.
                val currentOnResult by rememberUpdatedState(onResult)
                // The constant key runs the effect once while this content stays composed; leaving
                // composition cancels it before it can report a finished result.
                LaunchedEffect(true) {
                    // The coercion makes remaining land on exactly zero, which ends the loop with
                    // the ring empty and the digit at 0.
                    while (remaining.value.isPositive()) {
                        delay(frameDelay)
                        remaining.value = (duration - startMark.elapsedNow()).coerceAtLeast(Duration.ZERO)
                    }
                    currentOnResult(SnackbarResult.COUNTDOWN_FINISHED)
                }
                // The fraction of time left, for example 2.5 s of 5 s gives 0.5.
                CircularProgressIndicator(
                    progress = { (remaining.value / duration).toFloat() },
                    modifier = Modifier.fillMaxSize(),
                    color = ThemeColors.progressIndicator,
                    strokeWidth = 8.dp,
                    trackColor = ThemeColors.progressTrack,
                    strokeCap = StrokeCap.Butt,
                    gapSize = 0.dp
                )
                // Rounds up, so 4200 ms shows 5, 4000 ms shows 4 and only zero shows 0.
                Text(
                    text = ceil(remaining.value.inWholeMilliseconds / 1000.0f).roundToInt().toString(),
                    modifier = Modifier.align(Alignment.Center),
                    fontSize = 28.sp
                )
            }
            // Reports DISMISSED straight away, independent of the countdown's state.
            PrimaryButton(
                stringResource(R.string.general_label_cancel),
                { onResult(SnackbarResult.DISMISSED) },
                Modifier
                    .padding(top = 24.dp)
                    .fillMaxWidth()
            )
        }
    }
}

/**
 * Built once at file load from the stateless renderer below.
 */
val snackbarContent = createDialogType<CountdownDialogVisuals, SnackbarResult>(
    SnackbarRenderer
)

/**
 * Stateless adapter that renders the card at full width for the dialog framework.
 */
object SnackbarRenderer : DialogRenderer<CountdownDialogVisuals, SnackbarResult> {

    @Composable
    override fun render(
        visuals: CountdownDialogVisuals,
        onResult: (SnackbarResult) -> Unit
    ) {
        showSnackbar(
            visuals,
            onResult,
            Modifier.fillMaxWidth()
        )
    }
}
