/*
 * Draws the quick bet's success view. A tinted panel holds a white checkmark in a circle and a
 * centred success title, and below it sits a full-width close button whose click calls
 * onCloseButtonClick. All padding and spacing come from AppDimens.current, so changing those
 * dimensions changes every gap here at once.
 */
package app.quickbet.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.belmenix.app.R

import app.analytics.AppIcons
import app.analytics.BasicColors
import app.analytics.ButtonColors
import app.analytics.ThemeColors
import app.ui.util.iconSizeFor as iconSize
import app.icons.toIconResource as iconForIconName
import app.ui.theme.AppDimens
import ui.icon.AppIcon

@Composable
fun showQuickBetSuccess(onCloseButtonClick: () -> Unit, modifier: Modifier) {
    // The caller's modifier takes the outer content padding, so the panel and the close button
    // both sit inside it, centred horizontally.
    Column(
        modifier = modifier.padding(AppDimens.current.contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The panel starts from a fresh Modifier, not the caller's, so only the outer column
        // carries the caller's size and placement.
        Column(
            modifier = Modifier
                .background(ThemeColors.successBackground, shape = RectangleShape)
                .padding(AppDimens.current.contentPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Clipping to a circle before drawing the background makes the rectangular background
            // show as a circle. The padding comes after the background, so it adds coloured space
            // around the 18 sp icon inside that circle.
            AppIcon(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(ThemeColors.successIconBackground, shape = RectangleShape)
                    .padding(AppDimens.current.smallSpacing),
                icon = AppIcons.Checkmark.iconForIconName(),
                size = iconSize(18.sp),
                tint = BasicColors.White
            )
            // Horizontal padding is added inside the full width, so the centred title wraps before
            // it reaches the panel's edges.
            Text(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(top = AppDimens.current.smallSpacing)
                    .padding(horizontal = AppDimens.current.contentPadding),
                text = stringResource(R.string.melvedor_label_submission_success),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium,
                color = ThemeColors.themeColor01
            )
        }
        // The close label is a plain text made clickable.
        Text(
            modifier = Modifier
                .padding(top = AppDimens.current.contentPadding)
                .fillMaxWidth(1f)
                .clip(RoundedCornerShape(AppDimens.current.buttonCornerRadius))
                .background(ButtonColors.background, shape = RectangleShape)
                .clickable(onClick = onCloseButtonClick)
                .padding(AppDimens.current.buttonPadding),
            text = stringResource(R.string.general_button_close),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium,
            color = BasicColors.Black
        )
    }
}
