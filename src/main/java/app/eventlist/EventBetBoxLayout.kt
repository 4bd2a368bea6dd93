/*
 * Renders a bet box's content inside a caller's Box. A full-width row shows the tip text on the
 * left and, at its end, either the odds or a lock icon when the bet is locked. Two shaped markers
 * sit in the top-end and bottom-end corners, filled with the up and down arrow colors. Padding,
 * spacing and marker size come from LocalDimensions.
 */
package app.eventlist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import com.belmenix.app.entities.domain.EventBetInfoData

import ui.icon.AppIcon

import app.analytics.AppIcons

import icons.iconForIconName

import shapes.ArrowDownShape
import shapes.ArrowUpShape

import app.ui.theme.DimensionsProvider.LocalDimensions

import typography.adjustedFontSize

/**
 * Implementing the composable function type lets an instance be passed wherever a content lambda
 * taking BoxScope and EventColors is expected. The data and text styles are fixed at construction,
 * while the colors arrive with each call.
 */
class EventBetBoxLayout(
    private val eventBetInfo:EventBetInfoData,
    private val tipTextStyles: TextStyle,
    private val oddsStyles:TextStyle
): @Composable (BoxScope, EventColors) -> Unit {
    @Composable
    override fun invoke(scope: BoxScope, eventColors: EventColors) {
        // The scope is needed for align, which exists only on BoxScope. Without it, neither the
        // row nor the markers could be positioned inside the caller's box.
        with(scope) {
            Row(
                modifier = Modifier.fillMaxWidth()
                    .padding(vertical = LocalDimensions.current.contentPadding, horizontal = LocalDimensions.current.contentPadding)
                    .align(Alignment.CenterStart),
                horizontalArrangement = Arrangement.spacedBy(space = LocalDimensions.current.itemSpacing),
                verticalAlignment = Alignment.CenterVertically,
            ){
                // Weight 1f gives the tip all the width left after the odds or icon is measured.
                // This keeps the right-hand item flush at the end, and a long tip wraps instead of
                // pushing it out.
                Text(
                    text = eventBetInfo.tipText,
                    modifier = Modifier.weight(1f),
                    color = eventColors.textColor,
                    style = tipTextStyles,
                )

                if(!eventBetInfo.isLocked){
                    Text(
                        text = eventBetInfo.odds,
                        color = eventColors.textColor,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = oddsStyles
                    )
                }else{
                    // the lock icon takes the height of the odds text it replaces
                    AppIcon(
                        modifier = Modifier
                            .size(with(LocalDensity.current) { oddsStyles.fontSize.toDp() }),
                        size = adjustedFontSize(14.sp),
                        icon = AppIcons.LockedFull.iconForIconName(),
                        tint = eventColors.textColor
                    )
                }

            }


            // Declared after the row, so both markers are drawn on top of the text where they
            // overlap.
            Box(
                modifier = Modifier
                    .size(LocalDimensions.current.arrowSize)
                    .align(Alignment.TopEnd)
                    .background(eventColors.arrowUpColor, ArrowUpShape())
            )

            Box(
                modifier = Modifier
                    .size(LocalDimensions.current.arrowSize)
                    .align(Alignment.BottomEnd)
                    .background(eventColors.arrowDownColor, ArrowDownShape())
            )
        }

    }
}
