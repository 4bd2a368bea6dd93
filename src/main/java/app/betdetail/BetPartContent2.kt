/*
 * Builds the composable body of a bet part's constraint layout. Each run writes the tracker state,
 * resets the scope, and creates three references. It then places the state icon, the sport icon
 * and an info column, and adds a detail list below them only when details exist. Constraint
 * lambdas are remembered with their anchor references as keys, so a new constraint object is built
 * only when a reference changes.
 */
package app.betdetail

import androidx.compose.runtime.Composable
import app.accountstatement.ui.BetStateIcon
import colors.SecondaryTextColor
import com.belmenix.app.entities.domain.BetPart
import com.belmenix.app.entities.domain.OddsFormat
import constraintlayout.ConstraintLayoutScope
import datetime.formatMatchDay
import foundation.Column
import foundation.Row
import foundation.Spacer
import foundation.padding
import foundation.width
import icons.SportIcon
import app.compose.content.Text
import modifier.Modifier
import runtime.MutableState
import runtime.remember
import sports.sportIconFor
import app.ui.theme.DimensionsProvider.LocalDimensions as LocalDimens
import unit.dp
import unit.sp

/**
 * Content of the bet part constraint layout: state icon, sport icon, title with odds
 * and match day, and the detail list below when the bet part has details.
 */
internal fun betPartLayoutContent(
    contentTracker: MutableState<Unit>,
    scope: ConstraintLayoutScope,
    isCompact: Boolean,
    betPart: BetPart,
    oddsFormat: OddsFormat,
): @Composable () -> Unit = {
    contentTracker.value = Unit
    scope.reset()
    val (stateIconRef, sportIconRef, infoRef) = scope.createRefs()
    with(scope) {
        // In compact mode the state icon is skipped, so its reference stays unconstrained; nothing
        // else here is anchored to it.
        if (!isCompact) {
            BetStateIcon(
                betPart.state,
                Modifier.constrainAs(stateIconRef, remember(sportIconRef) { StateIconConstraints(sportIconRef) })
            )
        }

        val sportIcon = sportIconFor(betPart.sportId)
        SportIcon(
            16.sp,
            sportIcon,
            Modifier.constrainAs(sportIconRef, remember { CenterConstraints }),
            SecondaryTextColor
        )

        // The column is linked between the sport icon's end and the parent's end, so its width is
        // the space right of the icon.
        Column(Modifier.constrainAs(infoRef, remember(sportIconRef) { SpreadConstraints(sportIconRef) })) {
            Row {
                // Weight 1 gives the title whatever width the spacer and odds text leave, which
                // keeps the odds at the row's end.
                BetPartTitle(betPart, Modifier.weight(1f))
                Spacer(Modifier.width(8.dp))
                Text(
                    betPart.odds.format(oddsFormat),
                    Modifier.padding(end = LocalDimens.current.horizontalSpacing)
                )
            }
            Text(
                formatMatchDay(betPart.matchDay),
                Modifier.padding(bottom = LocalDimens.current.verticalSpacing),
                SecondaryTextColor
            )
            // The projection goes inside the column only when there are no details; otherwise the
            // detail list below takes that place, so exactly one of the two is shown.
            if (betPart.details.isEmpty()) {
                TotalOddsProjection(betPart, null)
            }
        }

        val details = betPart.details
        if (details.isNotEmpty()) {
            // The fourth reference is created only in this branch, after the fixed three, so the
            // reference count depends on whether details exist.
            val detailsRef = createRef()
            BetPartDetailList(
                details,
                Modifier.constrainAs(
                    detailsRef,
                    remember(sportIconRef, infoRef) { AnchorConstraints(sportIconRef, infoRef) }
                )
            )
        }
    }
}
