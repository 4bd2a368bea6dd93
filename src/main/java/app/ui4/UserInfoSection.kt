/*
 * Shows the user block: a flow row with the name and a verification badge, then optional
 * member-since and player ID lines in small subtle text. Each optional line is omitted when its
 * value is null. The member-since date uses a medium localized format for the default locale. Both
 * the formatter and the formatted text are remembered, so they are rebuilt only when the locale or
 * the date changes.
 */
package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.belmenix.app.R
import com.belmenix.app.entities.domain.CustomerId
import app.analytics.SubtleTextColor
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import app.util.getDefaultLocale
import app.compose.layout2.TwoComponentFlowRow
import app.compose.layout2.TwoComponentFlowRowConfig
import app.ui.theme.DimensionsProvider.LocalDimensions as LocalDimensionsProvider

@Composable
fun UserInfoSection(
    userName: String,
    memberSince: LocalDate?,
    playerId: CustomerId?,
    verified: Boolean,
    modifier: Modifier,
) {
    Column(modifier = modifier) {
        // The name and the badge share a row separated by itemSpacing; how they wrap is left to
        // TwoComponentFlowRow.
        TwoComponentFlowRow(
            LabelFlowRowContent(userName),
            VerifiedStatusRow(verified),
            config = TwoComponentFlowRowConfig(horizontalSpacing = LocalDimensionsProvider.current.itemSpacing),
        )

        // The member-since and player ID lines share this style: bodySmall recolored with
        // SubtleTextColor.
        val memberSinceLabelStyle = MaterialTheme.typography.bodySmall.copy(color = SubtleTextColor)

        if (memberSince != null) {
            // The locale is read on every composition, but the formatter below is rebuilt only
            // when the locale differs.
            val locale = getDefaultLocale()
            val dateFormat = remember(locale) {
                DateTimeFormatter
                    .ofLocalizedDate(FormatStyle.MEDIUM)
                    .withLocale(locale)
            }

            // The formatted text is keyed on both the date and the formatter, so a locale change
            // also reformats it.
            val date = remember(memberSince, dateFormat) {
                memberSince.format(dateFormat)
            }

            Text(
                text = stringResource(R.string.menu_label_member_since, date),
                style = memberSinceLabelStyle,
            )
        }

        // When playerId is null the line is omitted and leaves no empty space.
        if (playerId != null) {
            Text(
                text = stringResource(R.string.menu_label_player_id, playerId.toString()),
                style = memberSinceLabelStyle,
            )
        }
    }
}
