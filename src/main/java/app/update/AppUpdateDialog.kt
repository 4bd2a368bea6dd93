/*
 * Renders the app update dialog as a card. A scrollable block holds the title, the new version
 * subtitle and optional HTML release notes, and a buttons row sits below it. While the status is
 * Idle, the row shows skip and update buttons, which report Skip or Update through onResult.
 * InProgress replaces them with a progress row that keeps at least the height last measured for
 * the idle buttons.
 */
package app.update

import app.compose.letters.host
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import app.ui.theme.DimensionsProvider.LocalDimensions as LocalAppDimens
import app.update.AppUpdateDialogVisuals.Status
import com.belmenix.app.R

// region Exported content

@Composable
fun AppUpdateDialog(
    visuals: AppUpdateDialogVisuals,
    onResult: (DismissRequestResult) -> Unit,
    modifier: Modifier,
) {
    // RoundedCornerShape with an Int takes a percentage, so the corners are rounded by 4% of the
    // card's size.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(4),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.background),
    ) {
        val dimensions = LocalAppDimens.current
        Column(
            modifier = Modifier
                .padding(dimensions.extraLarge)
                .height(IntrinsicSize.Min),
        ) {
            // The outer column is measured at its minimum intrinsic height, and weight(1f) gives
            // this block only the space left after the spacer and the buttons, so the buttons stay
            // in view while long notes scroll.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .weight(1f),
            ) {
                Text(
                    text = stringResource(R.string.app_update_dialog_label_title),
                    style = MaterialTheme.typography.titleLarge,
                )
                Spacer(Modifier.height(dimensions.large))
                Text(
                    text = stringResource(
                        R.string.app_update_dialog_label_version_subtitle,
                        visuals.newVersion.toString(),
                    ),
                    style = MaterialTheme.typography.titleMedium,
                )
                // With no HTML entries, both the spacer and the body are left out, so the subtitle
                // sits directly above the spacer before the buttons.
                if (visuals.htmlBody.isNotEmpty()) {
                    Spacer(Modifier.height(dimensions.large))
                    HtmlBody(visuals.htmlBody)
                }
            }
            Spacer(Modifier.height(dimensions.extraLarge))
            // Skip reports Skip, and update reports Update.
            UpdateDialogButtons(
                status = visuals.status,
                onSkipClick = { onResult(DismissRequestResult.Skip) },
                onUpdateClick = { onResult(DismissRequestResult.Update) },
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

// endregion

// region Private content

@Composable
private fun UpdateDialogButtons(
    status: Status,
    onSkipClick: () -> Unit,
    onUpdateClick: () -> Unit,
    modifier: Modifier,
) {
    // Holds the last pixel height measured for the idle buttons. It is remembered across status
    // changes, so it is still there after the switch to InProgress. Only the Idle branch writes
    // it, so it stays at Int.MIN_VALUE until that branch has been measured.
    val idleHeight = remember { mutableIntStateOf(Int.MIN_VALUE) }
    when (status) {
        is Status.Idle -> {
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    // Keeps the progress content at least as tall as the idle content was
                    .onSizeChanged { idleHeight.intValue = it.height },
            ) {
                UpdateDialogButtons(status.skippable, onSkipClick, onUpdateClick)
            }
        }
        is Status.InProgress -> {
            // Converts the stored pixel height to dp with the current density, e.g. 144 px at
            // density 3 gives 48.dp.
            val minHeight = with(LocalDensity.current) { idleHeight.intValue.toDp() }
            val dimensions = LocalAppDimens.current
            // heightIn comes before the paddings, so the minimum covers the whole row including
            // its vertical padding, matching the height of the idle box.
            UpdateStatus(
                status = status,
                modifier = modifier
                    .heightIn(min = minHeight)
                    .padding(vertical = dimensions.medium)
                    .padding(start = dimensions.small, end = dimensions.compact)
                    .fillMaxWidth(),
            )
        }
    }
}

// endregion

/** The dialog's buttons row (UpdateDialogButtons by status) in the compiled form its restart lambda (ComposableThunk) calls. */
fun StatusContent(status: Status, onSkipClick: () -> Unit, onUpdateClick: () -> Unit, modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
    composer.host { UpdateDialogButtons(status, onSkipClick, onUpdateClick, modifier) }
