/*
 * Draws a bet summary header from three references taken from the constraint layout scope: an icon
 * showing betState, the event name and the formatted event time. Each reference is tied to the
 * others through a constraint action object. That object is rebuilt only when J reports a change
 * for the reference it reads or g() returns Composer.Companion.a; otherwise the object from g() is
 * cast and reused. isCashout drops the icon and indents the time by AppDimens.large.
 */
package app.betdetail

import androidx.compose.runtime.Composer
import app.compose.content.zi_2
import com.belmenix.app.entities.domain.BetState
import e0.t2_2
import f1.y1_2
import app.analytics.ColorTokens
import java.time.Instant
import app.ui.theme.AppDimens
import app.ui.theme.DimensionsProvider
import app.ui.theme.LargeStyleHolder
import app.ui.theme.MediumStyleHolder
import app.accountstatement.ui.betStateIcon
import datetime.formatDateTime
import app.compose.letters.*

class BetSummaryContent(
    val state: y1_2,
    val constraintLayoutScope: w3.j_2,
    val onDetailsClick: () -> Unit,
    val isCashout: Boolean,
    val betState: BetState,
    val eventName: String,
    val eventTime: Instant
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {

        // Only w() runs, and nothing below is drawn, when the low two bits of changed read exactly
        // 2 and t() is true. changed = 2 or 6 can take this path; changed = 3 cannot.
        if ((changed and 3) == 2 && composer.t()) {
            composer.w()
        } else {
            // Writes Unit into state on every pass that draws, before the references are read.
            state.value = Unit
            val scope = constraintLayoutScope
            scope.d()
            composer.K(-1311151349)
            // The three references are destructured from c() in this order, after d() has been
            // called on the same scope.
            val (icon, title, startItem) = scope.c()
            val modifier = t1.j_2.a_2.b

            if (!isCashout) {
                composer.K(-1311106493)
                val titleChanged = composer.J(title)
                var topAction = composer.g()
                if (titleChanged || topAction === Composer.Companion.a) {
                    topAction = ConstrainTopToBottomAction(title)
                    composer.D(topAction)
                }
                val iconModifier = t2_2.j(
                    w3.j_2.a(modifier, icon, topAction as (w3.c_2) -> Unit),
                    0f, 0f, 8f, 0f, 11
                )
                betStateIcon(betState, iconModifier, 0L, composer, 0, 4)
                composer.C()
            } else {
                composer.K(-1310689419)
                composer.C()
            }

            val titleStyle = LargeStyleHolder.styles.title
            // The title's action reads both the icon and the time references, and icon is passed
            // even when isCashout skipped drawing it.
            val anchorsChanged = composer.J(icon) or composer.J(startItem)
            var bottomAction = composer.g()
            if (anchorsChanged || bottomAction === Composer.Companion.a) {
                bottomAction = ConstrainBottomAction(icon, startItem)
                composer.D(bottomAction)
            }
            val titleModifier = w3.j_2.a(modifier, title, bottomAction as (w3.c_2) -> Unit)
            zi_2.b(
                eventName, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                titleStyle, composer, 0, 12582912, 131068
            )
            val formattedTime = eventTime.formatDateTime(composer)
            val timeColor = ColorTokens.secondary
            val timeStyle = MediumStyleHolder.styles.body
            val titleRefChanged = composer.J(title)
            var startAction = composer.g()
            if (titleRefChanged || startAction === Composer.Companion.a) {
                startAction = ConstrainStartAction(title)
                composer.D(startAction)
            }
            val timeModifier = w3.j_2.a(modifier, startItem, startAction as (w3.c_2) -> Unit)
            val dimensionsLocal = DimensionsProvider.localDimensions
            val topPadding = (composer.N(dimensionsLocal) as AppDimens).spacing
            val startPadding: Float
            // Start padding is AppDimens.large for a cash-out header, which draws no icon, and 0f
            // otherwise; top padding is AppDimens.spacing in both cases.
            if (isCashout) {
                composer.K(927577622)
                startPadding = (composer.N(dimensionsLocal) as AppDimens).large
                composer.C()
            } else {
                composer.K(927578159)
                composer.C()
                startPadding = 0f
            }
            zi_2.b(
                formattedTime, t2_2.j(timeModifier, startPadding, topPadding, 0f, 0f, 12), timeColor, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                timeStyle, composer, 384, 12582912, 131064
            )
            composer.C()
        }
    }
}
