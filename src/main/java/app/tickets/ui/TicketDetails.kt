/*
 * Draws one ticket as a horizontal row: a weighted column of four text lines on the left and a
 * fixed-size chevron on the right. The background switches to a highlight color when the ticket
 * has unread messages. The whole row, including its inset padding, calls the optional callback on
 * tap. Text styles come from the current dimensions object, and paddings come from the compact
 * dimensions set.
 */
package app.tickets.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import app.analytics.AppIcons
import app.analytics.BasicColors
import app.analytics.ThemeColors
import app.icons.SportIcons
import app.ui.theme.DimensionsProvider
import app.ui.theme.DimensionsProvider.LocalDimensions
import ui.icon.AppIcon

import com.belmenix.app.R
import com.belmenix.app.entities.domain.TicketModelData

import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * Renders a single ticket row with subject, type, category, and date details.
 */
@Composable
fun TicketDetails(
    ticket: TicketModelData,
    windowInsets: WindowInsets,
    modifier: Modifier,
    onClick: (() -> Unit)?,
) {
    // Background and clickable come before the inset and content padding, so the tint and the tap
    // area also cover the padded edges. With a null callback the row still takes taps but does
    // nothing.
    Row(
        modifier = modifier
            .background(
                if (ticket.hasUnreadMessages) ThemeColors.themeColor17 else BasicColors.White,
                RectangleShape,
            )
            .clickable { onClick?.invoke() }
            .windowInsetsPadding(windowInsets)
            .padding(
                top = DimensionsProvider.compactDimensions.paddingTop,
                bottom = DimensionsProvider.compactDimensions.paddingBottom,
            )
            .padding(horizontal = DimensionsProvider.compactDimensions.paddingHorizontal),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight lets the text column take all the width the chevron leaves, which pushes the
        // icon to the end.
        Column(Modifier.weight(1f)) {
            with(LocalDimensions.current) {
                Text(
                    ticket.subject,
                    color = BasicColors.Black,
                    style = headingStyle,
                )
                // The localized string is used as a format pattern that receives the type name as
                // its argument; the category line below works the same way.
                Text(
                    stringResource(R.string.tickets_label_type)
                        .format(ticket.typeName),
                    color = ThemeColors.themeColor5,
                    style = detailStyle,
                )
                Text(
                    stringResource(R.string.tickets_label_category)
                        .format(ticket.categoryName),
                    color = ThemeColors.themeColor5,
                    style = detailStyle,
                )
                // The creation time is shifted into the device's default zone, then formatted as a
                // two-digit day, month and year plus a 24-hour time.
                Text(
                    ticket.created.atZone(ZoneId.systemDefault()).toLocalDateTime()
                        .format(DateTimeFormatter.ofPattern("dd.MM.yy HH:mm")),
                    color = ThemeColors.themeColor5,
                    style = detailStyle,
                )
            }
        }
        AppIcon(
            18.sp,
            SportIcons.iconForIconName(iconName = AppIcons.ChevronRight),
        )
    }
}
