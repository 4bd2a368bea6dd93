/*
 * Draws a red header column, padded for the window insets, holding a logo, a centred description
 * and, when enabled, a button labelled musicButton. The two callbacks are kept apart: tapping the
 * logo calls onLongClick and works only while visible is true, while the button calls onClick.
 * logoHeader forwards its arguments to LogoHeader inside composer.host and uses the safe-drawing
 * insets when compensation is null.
 */
package app.dialog

import app.ui.SurfaceButton as IwButton
import androidx.compose.runtime.Composer
import app.compose.letters.host
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.belmenix.app.R
import app.analytics.BasicColors
import app.analytics.ColorPalette
import app.ui.theme.AppDimens

@Composable
fun LogoHeader(
    description: String,
    modifier: Modifier,
    enabled: Boolean,
    visible: Boolean,
    musicButton: String,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    compensation: WindowInsets = WindowInsets.safeDrawing,
) {
    // The background comes before the insets padding, so the red fills the area behind system bars
    // and cutouts while the content sits inside the compensation insets; swapping the two would
    // leave that inset area unpainted.
    Column(
        modifier = modifier
            .background(color = ColorPalette.appRed, shape = RectangleShape)
            .windowInsetsPadding(compensation),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The logo's click is gated by visible rather than enabled and invokes onLongClick, so the
        // logo tap and the button act independently.
        Image(
            painter = painterResource(id = R.drawable.iw_logo_betting_seal),
            contentDescription = "Logo",
            modifier = Modifier.clickable(enabled = visible, onClick = { onLongClick() }),
        )
        Spacer(modifier = Modifier.height(AppDimens.current.large))

        Text(
            text = description,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppDimens.current.medium),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelLarge,
        )

        // When enabled is false, both the button and the spacer above it are left out, so the
        // column ends right after the description with no extra gap.
        if (enabled) {
            Spacer(modifier = Modifier.height(AppDimens.current.large))
            IwButton(
                onClick,
                BasicColors.Container,
                BasicColors.Content,
                Modifier,
            ) {
                Text(musicButton)
            }
        }
    }
}

/**
 * LogoHeader in the compiled form its callers use; a null compensation takes the default insets.
 */
fun logoHeader(
    description: String,
    modifier: Modifier,
    enabled: Boolean,
    visible: Boolean,
    musicButton: String,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    compensation: WindowInsets?,
    composer: Composer,
    changed: Int,
) = composer.host {
    LogoHeader(description, modifier, enabled, visible, musicButton, onClick, onLongClick, compensation ?: WindowInsets.safeDrawing)
}
