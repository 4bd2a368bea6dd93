/*
 * Renders a compact, centered variant of the bet box inside a caller's Box. A column stacks the
 * tip text above the odds, both on one line and cut with an ellipsis when too long. When the bet
 * is locked, a lock icon replaces the tip text while the odds still show. The same up and down
 * corner markers as in the row layout are drawn at top-end and bottom-end.
 */
package app.eventlist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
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
 * Has the same constructor and invocation contract as EventBetBoxLayout, so either can be handed
 * to a caller expecting a composable taking BoxScope and EventColors.
 */
class EventBetBoxSimpleLayout(
    private val eventBetInfo:EventBetInfoData,
    private val tipTextStyles: TextStyle,
    private val oddsStyles:TextStyle
): @Composable (BoxScope, EventColors) -> Unit {
    @Composable
    override fun invoke(scope: BoxScope, eventColors: EventColors) {
        with(scope) {
            // Centered arrangement and alignment keep the stacked texts in the middle of the box.
            // Unlike the row layout there is no padding, so long text is ellipsized at the
            // column's full width.
            Column(
                modifier = Modifier.fillMaxWidth().align(Alignment.Center),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ){
                if(!eventBetInfo.isLocked){
                    Text(
                        text = eventBetInfo.tipText,
                        color = eventColors.textColor,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = tipTextStyles
                    )
                } else {
                    // the lock icon takes the height of the tip text it replaces
                    AppIcon(
                        modifier = Modifier
                            .size(with(LocalDensity.current) { tipTextStyles.fontSize.toDp() }),
                        size = adjustedFontSize(14.sp),
                        icon = AppIcons.LockedFull.iconForIconName(),
                        tint = eventColors.textColor
                    )
                }

                // A fixed 4dp gap between the tip or lock icon and the odds. It is not taken from
                // LocalDimensions, so theme spacing does not change it.
                Spacer(
                    modifier = Modifier.height(4.dp)
                )
                Text(
                    text = eventBetInfo.odds,
                    color = eventColors.textColor,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = oddsStyles
                )
            }


            // Added after the column so the markers draw over any text beneath them.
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
