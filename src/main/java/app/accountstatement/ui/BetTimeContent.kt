/*
 * Supplies the content of a flow-row item for a bet line. It draws up to three sibling layout
 * nodes in order: an optional row with the bet state icon and a spacer, a row with the semibold
 * label and a one-space-wide spacer, and a box with the placement time in local time. Each node
 * follows the same sequence: check the applier, start or reuse a node, then set its measure
 * policy, locals, key hash, initializer and modifier before adding children. The space width is
 * measured once and remembered until the text measurer or density changes.
 */
package app.accountstatement.ui

import androidx.compose.runtime.Composer
import kotlin.Function3
import app.util.LocaleUtilsKt
import app.analytics.ColorTokens
import com.belmenix.app.entities.domain.BetState
import androidx.compose.ui.text.font.FontWeight
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import layout.Arrangement
import layout.BoxKt
import androidx.compose.foundation.layout.FlowRowScope
import layout.RowKt
import layout.SizeKt
import layout.SpacerKt
import material.TextKt
import node.ComposeUiNode
import platform.CompositionLocals
import runtime.Composables
import runtime.Updater
import strings.StringUtils
import text.TextMeasurer
import text.TextMeasurerKt
import theme.AppTypography
import theme.DimensionsKt
import androidx.compose.ui.Alignment
import app.session2.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

class BetTimeContent(
    @JvmField val betState: BetState?,
    @JvmField val label: String,
    @JvmField val placedAt: Instant,
) : Function3<FlowRowScope, Composer, Int, Unit> {
    override fun invoke(
        scope: FlowRowScope,
        composer: Composer,
        flags: Int,
    ) {
        // If the caller has not yet recorded whether the scope changed, 4 marks it changed and 2
        // marks it unchanged. For example, flags 0 with a new scope becomes 4.
        var changed = flags
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(scope)) 4 else 2
        }
        // With changed = 18 (scope unchanged, bit 16 set, bit 1 clear), the masked value equals
        // 18. The body then runs only if the composer refuses to skip.
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            val modifier = Modifier
            val state = betState
            val verticalAlignment = Alignment.CenterVertically
            if (state != null) {
                // The two branches use different group keys, so gaining or losing a bet state
                // replaces the icon row instead of mixing its slots with the empty branch.
                composer.startReplaceGroup(46270412)
                // Row holding the bet state icon followed by a spacer
                val iconRowModifier = scope.itemModifier()
                val iconRowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48)
                val iconRowHash = composer.compositeKeyHashCode.hashCode()
                val iconRowLocals = composer.currentCompositionLocalMap
                val iconRowMaterialized = ComposedModifierKt.materializeModifier(composer, iconRowModifier)
                val iconRowFactory = ComposeUiNode.Constructor
                // A node can only be emitted with an applier present. Otherwise invalidApplier is
                // called before any node work.
                if (composer.applier == null) {
                    Composables.invalidApplier()
                }
                composer.startReusableNode()
                // A node is created on first insertion. On recomposition the existing node is
                // reused and only the updaters below change it.
                if (composer.inserting) {
                    composer.createNode(iconRowFactory)
                } else {
                    composer.useNode()
                }
                Updater.set(composer, iconRowPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater.set(composer, iconRowLocals, ComposeUiNode.SetResolvedCompositionLocals)
                Updater.setKeyHash(composer, iconRowHash, ComposeUiNode.SetCompositeKeyHash)
                Updater.initialize(composer, ComposeUiNode.InitializeNode)
                Updater.set(composer, iconRowMaterialized, ComposeUiNode.SetModifier)
                // Children go between startReusableNode and endNode. The spacer after the icon
                // takes its width from the theme's itemSpacing.
                betStateIcon(state, null, 0L, composer, 0, 6)
                SpacerKt.Spacer(
                    composer,
                    SizeKt.width(modifier, composer.consume(DimensionsKt.LocalDimensions).itemSpacing)
                )
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(46578893)
                composer.endReplaceGroup()
            }

            // Row holding the label followed by a space-wide spacer
            val labelRowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48)
            // The label row is always emitted, whether or not the icon row was.
            val labelRowHash = composer.compositeKeyHashCode.hashCode()
            val labelRowLocals = composer.currentCompositionLocalMap
            val labelRowModifier = ComposedModifierKt.materializeModifier(composer, modifier)
            val nodeFactory = ComposeUiNode.Constructor
            if (composer.applier == null) {
                Composables.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater.set(composer, labelRowPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater.set(composer, labelRowLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            Updater.setKeyHash(composer, labelRowHash, setKeyHash)
            val initializeNode = ComposeUiNode.InitializeNode
            Updater.initialize(composer, initializeNode)
            val setModifier = ComposeUiNode.SetModifier
            Updater.set(composer, labelRowModifier, setModifier)
            val labelWeight = FontWeight.SemiBold
            val textStyles = AppTypography.styles
            // The label uses the regular style with its weight overridden to SemiBold.
            val regularStyle = textStyles.regular
            TextKt.Text(
                label, null, 0L, 0L, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                regularStyle, composer, 1572864, 12582912, 131006
            )

            // Width of a single space in the label style, remembered per measurer and density
            val measureStyle = textStyles.regular
            // A cached space width is valid only for the measurer and density that produced it, so
            // a change in either forces a new measurement.
            val textMeasurer = TextMeasurerKt.rememberTextMeasurer(6, 0, composer)
            val density = composer.consume(CompositionLocals.LocalDensity)
            val invalid = composer.changed(textMeasurer) or composer.changed(density)
            var spacerPadding = composer.rememberedValue()
            // Composer.Empty means nothing has been remembered in this slot yet, as happens on
            // first composition.
            if (invalid || spacerPadding === Composer.Empty) {
                // The upper 32 bits of the packed measured size hold the width in pixels.
                // density.toDp converts it to Dp.
                val width = density.toDp(
                    (TextMeasurer.measure(textMeasurer, " ", measureStyle, 0L, density, 892).size shr 32).toInt()
                )
                spacerPadding = Dp(width)
                composer.updateRememberedValue(spacerPadding)
            }
            SpacerKt.Spacer(composer, SizeKt.width(modifier, (spacerPadding as Dp).value))
            // Closes the label row opened before the label text, so the spacer stays inside that
            // row.
            composer.endNode()

            // Box holding the placement time in local time, wrapped in parentheses
            val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
            // The box reuses the node factory and updaters of the label row and centres its single
            // text child.
            val boxHash = composer.compositeKeyHashCode.hashCode()
            val boxLocals = composer.currentCompositionLocalMap
            val boxModifier = ComposedModifierKt.materializeModifier(composer, modifier)
            if (composer.applier == null) {
                Composables.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater.set(composer, boxPolicy, setMeasurePolicy)
            Updater.set(composer, boxLocals, setLocals)
            Updater.setKeyHash(composer, boxHash, setKeyHash)
            Updater.initialize(composer, initializeNode)
            Updater.set(composer, boxModifier, setModifier)
            // SHORT localized time in the default locale, so the result and its 12- or 24-hour
            // form depend on that locale.
            val formatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(LocaleUtilsKt.getDefaultLocale())
            val offset = ZoneOffset.UTC
            // placedAt is taken at UTC and moved to the system zone, keeping only the time of day.
            // For example, 14:30Z in a UTC+2 zone gives 16:30 before formatting. The text is built
            // with "(" and ')' by concatWithChar and drawn in the secondary colour with the
            // overline style.
            TextKt.Text(
                StringUtils.concatWithChar(
                    ')',
                    "(",
                    placedAt.atZone(offset).withZoneSameInstant(ZoneId.systemDefault()).toLocalTime().format(formatter)
                ),
                null, ColorTokens.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                textStyles.overline, composer, 384, 12582912, 131066
            )
            // Ends the box. This is the last of the sibling nodes, so nothing follows the time
            // text.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
