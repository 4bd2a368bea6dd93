/*
 * Shows a sport's icon, its name and its event count in parentheses on one padded row, so a count
 * of 12 renders as "(12)". The caller's modifier is applied first, so any size or background it
 * carries wraps the padding.
 */
package app.ui.sports

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics.BasicColors
import app.icons.SportIcons
import app.ui.theme.DimensionsProvider.LocalDimensions
import ui.icon.AppIcon
import app.ui.util.iconSizeFor
import com.belmenix.app.entities.domain.sport.Sport
import e0.c4_2

@Composable
fun SportTitle(
    sport: Sport,
    modifier: Modifier,
) {
    Row(
        modifier.padding(
            horizontal = LocalDimensions.current.spacingXxl,
            vertical = LocalDimensions.current.spacingM,
        ),
    ) {
        // The 20dp size fixes the icon's box, while the glyph size is derived separately from
        // 19.sp. The name and count therefore line up after a box of constant width.
        AppIcon(
            modifier =
                Modifier
                    .size(20.dp)
                    .then(c4_2()),
            size = iconSizeFor(19.sp),
            icon = SportIcons.iconForSport(sport),
            tint = BasicColors.contentPrimary,
        )

        // The name and count are separate Text calls with different start spacing, spacingXs and
        // spacingXxs. This lets the gap between icon and name be tuned apart from the gap before
        // the count.
        Text(
            text = sport.details.name,
            modifier =
                Modifier
                    .padding(start = LocalDimensions.current.spacingXs)
                    .then(c4_2()),
            color = BasicColors.contentPrimary,
            style = MaterialTheme.typography.bodyLarge,
        )

        // The count is shown as given, with no formatting, so large or zero values appear
        // literally, as in "(0)".
        Text(
            text = "(${sport.details.eventCount})",
            modifier =
                Modifier
                    .padding(start = LocalDimensions.current.spacingXxs)
                    .then(c4_2()),
            color = BasicColors.contentPrimary,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}
