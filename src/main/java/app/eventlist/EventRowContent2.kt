/*
 * Renders the body of an event row into a column: one text per team name line, an optional header
 * row with sport icon and league, then a status row with live marker, game time, game status and
 * optional info text. The ShowConfiguration flags and showInfo decide which parts appear, and
 * eventItem supplies all the content. Each optional part sits between matching startReplaceGroup
 * and endReplaceGroup calls, and a branch not taken still opens and closes an empty group, so the
 * group layout keeps the same shape between recompositions. Both rows create or reuse their node
 * through the same sequence: measure policy, locals, key hash, init, then modifier.
 */
package app.eventlist

import androidx.compose.runtime.Composer
import checks.Preconditions
import com.belmenix.app.entities.domain.EventItemData
import app.ui.theme.DimensionsProvider
import kotlin.Function3
import graphics.TintColor
import ui.icon.AppIcon
import app.icons.IconResource
import app.icons.SportIcons
import layout.Arrangement
import layout.ColorUtils
import androidx.compose.foundation.layout.ColumnScope
import layout.ContentKt
import layout.IconLayoutElement
import layout.LayoutWeight
import layout.MeasurePolicies
import layout.PaddingModifiers
import app.compose.content.AppLocals
import app.compose.content.Text
import node.ComposeNodes
import runtime.Composables
import runtime.ComposerUpdater
import app.overlaylock.ComposeSizeKt
import androidx.compose.ui.text.AnnotatedString
import text.SpanStyle
import app.analytics.AccentColors
import app.analytics.BasicColors
import app.analytics.ThemeColors
import app.session2.Alignments
import app.session2.ComposeModifiers
import androidx.compose.ui.Modifier
import ui.unit.TextUnitKt
import app.compose.letters.*

class EventRowContent2(
    val eventItem: EventItemData,
    val display: ShowConfiguration,
    val showInfo: Boolean,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        // When this condition is false, the else branch calls skipToGroupEnd and nothing in the
        // body is emitted again.
        if (composer.B(changed and 1, (changed and 0x11) != 16)) {
            composer.startReplaceGroup(-1311144203)
            val item = eventItem
            // Each team name line becomes its own text, filling the width and padded by
            // mediumPadding; an empty list draws no text.
            for (line in item.teamNameLines) {
                Text.plain(
                    line,
                    PaddingModifiers.padding(
                        ColorUtils.fillWidth(Modifier, 1.0f),
                        0.0f,
                        0.0f,
                        composer.consume(DimensionsProvider.localDimens).mediumPadding,
                        0.0f,
                        11
                    ),
                    BasicColors.foreground, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    composer.consume(AppLocals.localTypography).teamNameStyle, composer,
                    384, 24960, 110584
                )
            }
            composer.endReplaceGroup()
            // The spacer only separates team names from what follows, so it appears only when at
            // least one line was drawn.
            if (!item.teamNameLines.isEmpty()) {
                composer.startReplaceGroup(-1990223646)
                ContentKt.spacer(
                    composer,
                    ColorUtils.height(Modifier, composer.consume(DimensionsProvider.localDimens).smallPadding)
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1990129468)
                composer.endReplaceGroup()
            }

            val config = display
            val showSportIcon = config.showSportIcon
            val showLiveLabel = config.showLiveLabel
            val showLeague = config.showLeague
            val centerVertically = Alignments.centerVertically

            // The header row exists only if the sport icon or the league is shown; with both off,
            // no node is created. showLiveLabel has no effect on this row.
            if (!showSportIcon && !showLeague) {
                composer.startReplaceGroup(-1988637500)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1990021340)
                val rowModifier = ColorUtils.fillWidth(Modifier, 1.0f)
                val measurePolicy = MeasurePolicies.row(Arrangement.start, centerVertically, composer, 48)
                val keyHash = composer.x().hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = ComposeModifiers.materialize(composer, rowModifier)
                val factory = ComposeNodes.nodeFactory
                // A node can only be emitted with an applier present, so invalidApplier is called
                // before any node work starts.
                if (composer.applier == null) {
                    Composables.invalidApplier()
                }
                composer.startReusableNode()
                // On first composition a new node comes from the factory; on recomposition the
                // existing node is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // The same five updates run in the same order for the status row below, and the
                // final one sets the materialized modifier.
                ComposerUpdater.set(composer, measurePolicy, ComposeNodes.setMeasurePolicy)
                ComposerUpdater.set(composer, localMap, ComposeNodes.setLocalMap)
                ComposerUpdater.setInt(composer, keyHash, ComposeNodes.setKeyHash)
                ComposerUpdater.initialize(composer, ComposeNodes.initNode)
                ComposerUpdater.set(composer, materialized, ComposeNodes.setModifier)

                if (config.showSportIcon) {
                    composer.startReplaceGroup(-2088899348)
                    val iconModifier = ColorUtils.sizeIn(
                        PaddingModifiers.padding(
                            Modifier,
                            0.0f,
                            0.0f,
                            composer.consume(DimensionsProvider.localDimens).smallPadding,
                            0.0f,
                            11
                        ),
                        13
                    ).then(IconLayoutElement())
                    val iconSize = ComposeSizeKt.iconSize(TextUnitKt.sp(12), composer)
                    // The icon is kept in a remembered slot and looked up again only when sportId
                    // changes or nothing is stored yet.
                    val sportChanged = composer.changed(item.sportId)
                    var icon = composer.rememberedValue()
                    if (sportChanged || icon == Composer.Empty) {
                        icon = SportIcons.iconForSportId(item.sportId)
                        composer.updateRememberedValue(icon)
                    }
                    val tint = AccentColors.subdued
                    AppIcon.render(iconSize, icon as IconResource, iconModifier, TintColor(tint), null, composer, 3072, 16)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-2088306566)
                    composer.endReplaceGroup()
                }
                if (showLeague) {
                    composer.startReplaceGroup(-2088216170)
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // The league text gets LayoutWeight(1, true) as its modifier, unlike the team
                    // names, which use fillWidth.
                    val weight = LayoutWeight(1.0f, true)
                    Text.plain(
                        item.league, weight, AccentColors.subdued, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                        composer.consume(AppLocals.localTypography).secondaryStyle, composer, 384, 24960, 110584
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-2087817510)
                    composer.endReplaceGroup()
                }

                // endNode closes the header row before its replace group ends, mirroring the order
                // in which they were started.
                composer.endNode()
                composer.endReplaceGroup()
            }

            // The status row is emitted every time, unlike the header, and uses a plain Modifier.
            val statusPolicy = MeasurePolicies.row(Arrangement.start, centerVertically, composer, 48)
            val statusKeyHash = composer.x().hashCode()
            val statusLocalMap = composer.currentCompositionLocalMap
            val statusModifier = ComposeModifiers.materialize(composer, Modifier)
            val statusFactory = ComposeNodes.nodeFactory
            if (composer.applier == null) {
                Composables.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(statusFactory)
            } else {
                composer.useNode()
            }
            ComposerUpdater.set(composer, statusPolicy, ComposeNodes.setMeasurePolicy)
            ComposerUpdater.set(composer, statusLocalMap, ComposeNodes.setLocalMap)
            ComposerUpdater.setInt(composer, statusKeyHash, ComposeNodes.setKeyHash)
            ComposerUpdater.initialize(composer, ComposeNodes.initNode)
            ComposerUpdater.set(composer, statusModifier, ComposeNodes.setModifier)

            val builder = AnnotatedString.Builder()
            // For a live event with the label shown, gameTime "45'" and gameStatus "1st half", the
            // text reads "LIVE 45' (1st half)". With the label hidden, it reads "45' (1st half)",
            // and the time uses the subdued colour.
            if (item.isLive) {
                if (showLiveLabel) {
                    val liveIndex = builder.pushStyle(
                        SpanStyle(ThemeColors.live, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534)
                    )
                    // The finally block pops the pushed style even if append throws, so the
                    // builder's style stack stays balanced.
                    try {
                        builder.append("LIVE ")
                    } finally {
                        builder.pop(liveIndex)
                    }
                }
                // A blank gameTime adds nothing, which leaves only the label and the bracketed
                // status.
                if (!item.gameTime.isBlank()) {
                    val timeColor = if (showLiveLabel) ThemeColors.live else AccentColors.subdued
                    val timeIndex = builder.pushStyle(
                        SpanStyle(timeColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534)
                    )
                    try {
                        builder.append("${item.gameTime} ")
                    } finally {
                        builder.pop(timeIndex)
                    }
                }
            }
            // Only live events wrap the status in parentheses. A non-live event shows gameStatus
            // alone, in the subdued default colour.
            if (item.isLive) {
                builder.append("(${item.gameStatus})")
            } else {
                builder.append(item.gameStatus)
            }

            Text.annotated(
                builder.toAnnotatedString(), Modifier, AccentColors.subdued, 0L, 0L, 0L, 2, false, 1, 0, null, null,
                composer.consume(AppLocals.localTypography).secondaryStyle, composer, 432, 24960, 241656
            )
            val info = item.info
            // Info needs all three conditions, so an info value of only spaces shows no text, just
            // as null does.
            if (showInfo && info != null && !info.isBlank()) {
                composer.startReplaceGroup(-641594703)
                EventListKt.InfoText(info, null, composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-641511096)
                composer.endReplaceGroup()
            }

            // This endNode closes the status row opened above, so the info text sits inside that
            // row, after the status text.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
