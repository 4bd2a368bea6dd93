/*
 * Draws a league header: a coloured bar holding an optional sport icon, the league name and an
 * optional info icon that opens a plain tooltip, framed by dividers. The LeagueHeaderStyle value
 * chooses the background colour, the vertical padding and the text size, and PROMINENT also drops
 * the top divider. Window insets pad only the inner row, so the background and dividers applied on
 * the outer column still span the full width.
 */
package app.ui.sports

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics.BasicColors
import app.analytics.ThemeColors
import app.icons.SportIcons
import app.ui.theme.DimensionsProvider.LocalDimensions
import ui.icon.AppIcon
import app.ui.util.iconSizeFor
import com.belmenix.app.entities.domain.sport.SportId
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LeagueHeader(
    name: String,
    windowInsets: WindowInsets,
    modifier: Modifier,
    tooltipText: String? = null,
    sportId: SportId? = null,
    style: LeagueHeaderStyle = LeagueHeaderStyle.DEFAULT,
) {
    Column(
        modifier
            .background(
                when (style) {
                    LeagueHeaderStyle.DEFAULT -> ThemeColors.headerBackground
                    LeagueHeaderStyle.PROMINENT -> ThemeColors.headerBackgroundProminent
                },
            )
    ) {
        // Only a DEFAULT header gets a top divider. A PROMINENT header keeps just the bottom
        // divider, so its stronger background is not split from the content above.
        if (style != LeagueHeaderStyle.PROMINENT) HorizontalDivider(thickness = 1.dp, color = ThemeColors.divider)

        // Inset padding is applied before the spacing padding, so the two add up: spacingXxl is
        // added inside whatever horizontal inset the caller passes.
        Row(
            Modifier
                .windowInsetsPadding(windowInsets)
                .padding(
                    horizontal = LocalDimensions.current.spacingXxl,
                    vertical =
                        when (style) {
                            LeagueHeaderStyle.DEFAULT -> LocalDimensions.current.spacingM
                            LeagueHeaderStyle.PROMINENT -> LocalDimensions.current.spacingL
                        },
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The sport icon is drawn only when an id is given; its end padding spaces it from the
            // name.
            if (sportId != null) {
                AppIcon(
                    modifier = Modifier.padding(end = LocalDimensions.current.spacingS),
                    fontSize = iconSizeFor(19.sp),
                    icon = SportIcons.iconForSportId(sportId),
                    color = BasicColors.contentPrimary,
                )
            }

            // Weight 1f lets the name take all leftover width. This pushes the info icon to the
            // far end and makes a long name shrink before the icon does.
            Text(
                text = name,
                modifier = Modifier.weight(1f),
                color = BasicColors.contentPrimary,
                style =
                    when (style) {
                        LeagueHeaderStyle.DEFAULT -> MaterialTheme.typography.bodyMedium
                        LeagueHeaderStyle.PROMINENT -> MaterialTheme.typography.bodyLarge
                    },
            )

            // The tooltip state and coroutine scope are remembered only while tooltipText is
            // non-null. Switching the text between null and a value therefore drops and recreates
            // that state.
            if (tooltipText != null) {
                val tooltipState = rememberTooltipState()
                // The scope is needed because tooltipState.show suspends and cannot run directly
                // in the click lambda. Tied to composition, it is cancelled when the header leaves
                // the screen.
                val scope = rememberCoroutineScope()

                TooltipBox(
                    positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
                    tooltip = {
                        PlainTooltip(
                            modifier = Modifier.padding(LocalDimensions.current.spacingM),
                            contentColor = BasicColors.contentPrimary,
                            containerColor = BasicColors.tooltipBackground,
                            shadowElevation = 8.dp,
                        ) {
                            Text(tooltipText)
                        }
                    },
                    state = tooltipState,
                ) {
                    // The info icon is the tooltip anchor, and it opens the tooltip through its
                    // own clickable handler.
                    Icon(
                        imageVector = Icons.Outlined.Info,
                        contentDescription = null,
                        modifier =
                            Modifier
                                .clickable {
                                    // Shows the tooltip and blocks user input while it is visible
                                    scope.launch { tooltipState.show(MutatePriority.PreventUserInput) }
                                },
                        tint = BasicColors.contentPrimary,
                    )
                }
            }
        }

        // The bottom divider is drawn for every style.
        HorizontalDivider(thickness = 1.dp, color = ThemeColors.divider)
    }
}
