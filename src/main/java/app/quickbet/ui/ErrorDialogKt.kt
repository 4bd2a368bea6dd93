/*
 * Renders an error panel: a tinted box holding an info icon and a centred title, with a full-width
 * clickable label below it that calls onCloseButtonClick. Both texts default to string resources
 * read during composition. The caller's modifier reaches only the outer column.
 */
package app.quickbet.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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

/**
 * Holds no state, and a click only calls onCloseButtonClick, so the caller must remove the dialog.
 * On the close label, clip comes before background and clickable, so the rounded corners shape
 * both the fill and the ripple. Padding comes after clickable, so the whole padded area takes
 * taps.
 */
@Composable
fun showErrorDialog(
    title: String = stringResource(R.string.general_error_label_desc),
    message: String = stringResource(R.string.general_button_close),
    onCloseButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier gets the content padding added, so any size the caller sets covers
    // both the message box and the close label.
    Column(
        modifier = modifier.padding(AppDimens.current.contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The background is applied before the padding, so the tinted fill also covers the padded
        // margin around the icon and title.
        Column(
            modifier = Modifier
                .background(ThemeColors.messageBackground, shape = RectangleShape)
                .padding(AppDimens.current.contentPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AppIcon(
                size = iconSize(28.sp),
                icon = AppIcons.MessageIconInfo.iconForIconName(),
                tint = ThemeColors.themeColor22
            )
            // The title fills the width, so center alignment centres it across the whole box. The
            // two padding calls add top spacing, then a horizontal inset.
            Text(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(top = AppDimens.current.smallSpacing)
                    .padding(horizontal = AppDimens.current.contentPadding),
                text = title,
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
            text = message,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium,
            color = BasicColors.Black
        )
    }
}
