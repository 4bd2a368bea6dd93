/*
 * Renders one of two contents, picked by kind, from three captured values whose types must match
 * that kind, or the casts throw. Kind 0 emits a full-width box node holding a match label, which
 * is dimmed and overlaid with a centered spinner while the highlighted state is true. Any other
 * kind formats a LocalDate as a localized numeric date in a padded text row. p1 is the Composer
 * and p2 the changed bitmask in both cases.
 */
package addresssearch

import android.icu.text.DateFormat
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import app.analytics.ColorTokens
import com.belmenix.app.entities.domain.addresssearch.AddressSearchMatch
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Date
import app.accountstatement.ui.AccountStatementSpacingKt
import app.ui.theme.AppDimens
import app.ui.theme.DimensionsProvider
import app.ui.theme.OverlineTextStyles
import app.util.ZoneIdTimeZoneKt
import app.compose.letters.*

class ContentLambda(
    val capturedA: Any,
    val capturedB: Any,
    val capturedC: Any,
    val kind: Int
) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?): Unit {
        when (kind) {
            0 -> {
                val match       = capturedA as AddressSearchMatch
                val highlighted = capturedB as MutableState<Boolean>
                val maxSize     = capturedC as MutableState<DpSize>
                val composer    = p1        as Composer
                val changed     = p2        as Int

                // When the low two bits of changed equal 2 the caller reported no changed inputs,
                // so shouldExecute may let the composer skip the whole body; the low bit is passed
                // through as the second argument.
                if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                } else {
                    var content = Modifier.fillMaxWidth(1f)

                    // Top-start alignment without propagating minimum constraints, so the label
                    // keeps its own size inside the full-width box.
                    val alignment = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    // The Long composite key hash is folded to an Int before being stored on the
                    // node.
                    val currentHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)

                    // Locals are read before the modifier is materialized, and both are written
                    // onto the node below.
                    val localsBefore = composer.currentCompositionLocalMap
                    content = composer.materializeModifier(content)

                    val factory = ComposeUiNode.Constructor

                    // Node creation needs an applier; without one the call ends in an exception
                    // instead of emitting a node.
                    if (composer.applier == null) {
                        invalidApplier()
                        throw NullPointerException()
                    }

                    // While inserting, a new node is made from the factory; on recomposition the
                    // node already in the slot is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }

                    // Each Updater set writes only when its value differs from the stored one; the
                    // measure policy, locals and key hash go in before the modifier.
                    Updater<ComposeUiNode>(composer).set(alignment, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localsBefore, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(currentHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer).set(content, ComposeUiNode.SetModifier)

                    // Highlighted rows are drawn at half opacity under the spinner.
                    val alpha = if (highlighted.value) 0.5f else 1f
                    SearchMatchLabel(
                        match = match,
                        modifier = Modifier.alpha(alpha),
                        composer = composer,
                        changed = 0
                    )

                    // Both branches open a replace group with its own key, so switching highlight
                    // on or off swaps the spinner in or out without misaligning later slots.
                    if (highlighted.value) {
                        composer.startReplaceGroup(845073812)
                        // Spinner size is the smaller side of maxSize minus 12dp: 48x40 gives
                        // 28dp, while 30x30 gives 18dp, which the next step raises to 24dp.
                        val w = maxSize.value.width.value
                        val h = maxSize.value.height.value
                        val minDim = minOf(w, h)
                        val indicatorSize = Dp(minDim - 12)
                        // The indicator never gets smaller than 24dp
                        val clamped = indicatorSize.coerceAtLeast(Dp(24f))
                        // Center alignment comes from the box scope, so the spinner sits in the
                        // middle of the label box.
                        val center = BoxScopeInstance.run { Modifier.align(Alignment.Center) }
                        CircularProgressIndicator(
                            center.size(clamped),
                            0L,
                            0.0f,
                            0L,
                            0,
                            0.0f,
                            composer,
                            0,
                            62
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(845421694)
                        composer.endReplaceGroup()
                    }

                    // Closes the node opened by startReusableNode; the two calls must stay paired.
                    composer.endNode()
                }
            }

            else -> {
                // kind != 0: date row
                val zoneId          = capturedA as ZoneId
                val captured        = capturedB as LocalDate
                val insets          = capturedC as WindowInsets
                val composer        = p1        as Composer
                val changed         = p2        as Int

                if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                } else {
                    // The "yMd" skeleton yields a numeric year, month and day in the order of the
                    // current locale.
                    val formatter = DateFormat.getInstanceForSkeleton("yMd")
                    // The formatter uses the same zone as the start-of-day conversion, so the
                    // printed day matches the captured LocalDate.
                    formatter.timeZone = ZoneIdTimeZoneKt.toAndroidTimeZone(zoneId)

                    // Midnight of the captured day in zoneId becomes an instant; moving it to UTC
                    // keeps the instant. In a +02:00 zone that midnight is 22:00 UTC on the day
                    // before, yet it still prints as the captured day.
                    val date = Date.from(
                        captured
                            .atStartOfDay(zoneId)
                            .withZoneSameInstant(ZoneOffset.UTC)
                            .toInstant()
                    )

                    // Window insets are applied first, then horizontal spacing and then vertical
                    // small spacing from the current AppDimens, each added inside the previous
                    // padding.
                    var mod = Modifier.windowInsetsPadding(insets)
                    mod = mod.padding(horizontal = AccountStatementSpacingKt.spacing(composer))
                    mod = mod.padding(vertical = (composer.consume(DimensionsProvider.LocalDimensions) as AppDimens).smallSpacing)

                    val formatted = formatter.format(date)

                    // Draws the formatted date in the date color with the small regular overline
                    // style.
                    Text(
                        formatted,
                        mod,
                        ColorTokens.dateText,
                        0L,
                        null,
                        FontWeight.f,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        OverlineTextStyles.regular.small,
                        composer,
                        1573248,
                        12582912,
                        131000
                    )
                }
            }
        }
    }
}
