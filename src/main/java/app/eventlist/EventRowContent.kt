/*
 * Composable row for one event. It shows a play icon and spacer when the event has a live stream,
 * followed by either the full event item or just its bets section. The showOdds, isCompact,
 * onClick and colorOverrides values are passed unchanged to whichever one is drawn.
 */
package app.eventlist

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import com.belmenix.app.entities.domain.EventItemData
import ui.icon.AppIcon
import app.analytics.AccentColors
import app.icons.SportIcons
import app.ui.theme.DimensionsProvider
import icons.iconResource
import app.quickbet.QuickBetContainer

internal class EventRowContent(
    private val eventItem: EventItemData,
    private val showLiveBadge: Boolean,
    private val showOdds: Boolean,
    private val onClick: (BetClickEvent) -> Unit,
    private val isCompact: Boolean,
    private val colorOverrides: QuickBetContainer?,
) : @Composable (e0.a0_2) -> Unit {

    @Composable
    override fun invoke(scope: e0.a0_2) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is 16 sp and tinted with the live icon accent, and the spacer uses the
            // theme's small spacing.
            if (eventItem.hasLiveStream) {
                AppIcon(
                    size = 16.sp,
                    icon = iconResource(SportIcons.ButtonPlay),
                    color = AccentColors.liveIconTint
                )
                Spacer(Modifier.width(DimensionsProvider.current.spacingSmall))
            }
            // showLiveBadge picks EventItem, which gets null for its fourth argument. Otherwise
            // only the bets section is drawn, at full width.
            if (showLiveBadge) {
                EventItem(
                    eventItem,
                    showOdds,
                    onClick,
                    null,
                    isCompact,
                    colorOverrides
                )
            } else {
                EventBetsSection(
                    event = eventItem,
                    showOdds = showOdds,
                    onEvent = onClick,
                    modifier = Modifier.fillMaxWidth(),
                    isCompact = isCompact,
                    colorOverrides = colorOverrides
                )
            }
        }
    }
}
