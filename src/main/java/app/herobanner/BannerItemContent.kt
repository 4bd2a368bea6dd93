/*
 * Draws one hero banner item inside a constraint layout: a translucent rounded box, an optional
 * pill-shaped live score badge, and a column holding the title text and the bets list. The invoke
 * method resets the shared constraint scope, creates four references, and positions each child
 * through constraint blocks kept in the composer's remembered slots, which are rebuilt only when
 * the item or a referenced anchor changes. Every conditional branch opens a replaceable group even
 * when it is empty, so the slot table keeps the same shape whether the score, title or bets are
 * shown.
 */
package app.herobanner

import androidx.compose.runtime.Composer
import colors.ColorValue
import colors.Palette
import constraint.ConstraintLayoutScope
import foundation.BackgroundKt
import foundation.BorderKt
import graphics.ColorUtilsKt
import immutable.toImmutableList
import layout.Arrangements
import layout.BoxLayout
import layout.ColumnLayout
import layout.PaddingModifiers
import layout.SizeModifiers
import layout.SpacerLayout
import app.compose.content.Text
import material.TextStylesProvider
import node.ComposeNodes
import runtime.Composables
import runtime.ComposerUpdater
import runtime.MutableState
import shapes.ContentKt
import shapes.RoundedShape
import shapes.ShapeCorner
import textstyle.TextAlignment
import app.ui.theme.AppFonts
import app.ui.theme.DimensionsProvider
import app.session2.Alignments
import app.session2.ComposeModifiers
import app.session2.Modifier
import kotlin.jvm.internal.Lambda

/**
 * Composable body taking the composer and a changed bitmask; all inputs are fixed at construction,
 * so different data needs a new instance.
 */
internal class BannerItemContent(
    private val refreshSignal: MutableState<Unit>,
    private val bannerState: ConstraintLayoutScope,
    private val onCountdownEnd: () -> Unit,
    private val item: HeroBannerElementData,
    private val onClick: ((HeroBannerElementData) -> Unit)?,
    private val isVisible: Boolean,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val liveScore = item.liveScore
        // When the low two bits of changed equal 2 and the composer may skip, the whole group is
        // left as it was and nothing below runs.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        } else {
            // Writes the signal on every run that is not skipped, before any layout work.
            refreshSignal.value = Unit
        }
        // The scope is reset before createRefs so the references are handed out again from the
        // start on each run instead of piling up.
        bannerState.reset()
        composer.startReplaceableGroup(1203377343)
        // Despite the names, eventRef anchors the box, liveScoreRef the spacer, leagueRef the
        // score badge and backgroundRef the column.
        val (leagueRef, liveScoreRef, eventRef, backgroundRef) = bannerState.createRefs()

        // Constraint blocks are remembered and only recreated when their captured values change.
        val eventChanged = composer.changedInstance(item) or composer.changed(liveScoreRef)
        var eventConstraints = composer.rememberedValue()
        // Composer.Empty marks a slot never written, so the block is built on first composition
        // and again whenever the item instance or liveScoreRef changes.
        if (eventChanged || eventConstraints === Composer.Empty) {
            eventConstraints = EventConstraints(item, liveScoreRef)
            composer.updateRememberedValue(eventConstraints)
        }
        val eventModifier = with(bannerState) {
            // Unchecked cast: the remembered slot holds whatever object was stored, here the event
            // constraint block.
            Modifier.constrainAs(eventRef, eventConstraints as (Any?) -> Unit)
        }
        // The same color fills the box at 70% alpha and the score badge at full alpha.
        val boxColor = ColorValue.background
        BoxLayout.box(
            BackgroundKt.background(
                eventModifier,
                ColorUtilsKt.withAlpha(0.7f, boxColor),
                ContentKt.roundedCornerShape(4),
            ),
            composer,
            0,
        )
        // The badge needs both a live item and a non-null score; a live item without a score gets
        // only the empty group below.
        val showLiveScore = item.isLive && liveScore != null
        val bets = item.bets
        if (showLiveScore) {
            composer.startReplaceableGroup(1204406139)
            val liveScoreChanged = composer.changed(leagueRef)
            var liveScoreConstraints = composer.rememberedValue()
            // The score spacer's constraints depend only on leagueRef, so only a change of that
            // reference rebuilds them.
            if (liveScoreChanged || liveScoreConstraints === Composer.Empty) {
                liveScoreConstraints = LiveScoreConstraints(leagueRef)
                composer.updateRememberedValue(liveScoreConstraints)
            }
            val liveScoreModifier = with(bannerState) {
                Modifier.constrainAs(liveScoreRef, liveScoreConstraints as (Any?) -> Unit)
            }
            // An empty spacer placed at liveScoreRef, which the event box's constraint block
            // refers to.
            SpacerLayout.spacer(composer, liveScoreModifier)
            var leagueConstraints = composer.rememberedValue()
            // The league constraint block is a fixed object, so it is remembered once with no
            // change key.
            if (leagueConstraints === Composer.Empty) {
                leagueConstraints = LeagueConstraints
                composer.updateRememberedValue(leagueConstraints)
            }
            val backgroundModifier = with(bannerState) {
                Modifier.constrainAs(leagueRef, leagueConstraints as (Any?) -> Unit)
            }
            // Fill and 1-unit border use separate shapes with the same 100f corner on every side,
            // so the outline follows the fill.
            val shapeCorner = ShapeCorner(100.0f)
            val shape = RoundedShape(shapeCorner, shapeCorner, shapeCorner, shapeCorner)
            val background = BackgroundKt.background(backgroundModifier, boxColor, shape)
            val border = Palette.border
            val borderCorner = ShapeCorner(100.0f)
            val borderShape = RoundedShape(borderCorner, borderCorner, borderCorner, borderCorner)
            val modifier = BorderKt.border(background, 1.0f, border, borderShape)
            // Horizontal and vertical badge padding come from the current dimensions local, read
            // at each composition.
            val paddingModifier = PaddingModifiers.padding(
                modifier,
                composer.consume(DimensionsProvider.LocalDimensions).badgeHorizontalPadding,
                composer.consume(DimensionsProvider.LocalDimensions).badgeVerticalPadding,
            )
            val fontFamily = AppFonts.fontFamily
            val scoreStyle = composer.consume(TextStylesProvider.LocalTextStyles).scoreStyle
            // liveScore is non-null in this branch, so the empty-string fallback is never reached.
            Text(
                liveScore ?: "",
                paddingModifier,
                ColorValue.text,
                0L,
                null,
                null,
                fontFamily,
                0L,
                null,
                TextAlignment(3),
                0L,
                0,
                false,
                1,
                0,
                scoreStyle,
                composer,
                12583296,
                24576,
                113528,
            )
            composer.endReplaceableGroup()
        } else {
            // An empty group keeps the slot layout identical when the badge is absent.
            composer.startReplaceableGroup(1206097499)
            composer.endReplaceableGroup()
        }
        // The column's constraints also key on leagueRef, which exists even when the badge is not
        // drawn.
        val rowChanged = composer.changed(leagueRef)
        var rowConstraints = composer.rememberedValue()
        if (rowChanged || rowConstraints === Composer.Empty) {
            rowConstraints = BackgroundConstraints(leagueRef)
            composer.updateRememberedValue(rowConstraints)
        }
        val rowModifier = with(bannerState) {
            Modifier.constrainAs(backgroundRef, rowConstraints as (Any?) -> Unit)
        }
        val verticalAlignment = Alignments.start
        val columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, verticalAlignment, composer, 0)
        val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
        val compositionLocalMap = composer.currentCompositionLocalMap
        // The modifier is materialized against the composer before being set on the node.
        val rowModifier2 = ComposeModifiers.materialize(composer, rowModifier)

        // Emits the column node that holds the title and the bets.
        val nodeFactory = ComposeNodes.factory
        // A missing applier is handled by calling invalidApplier and then throwing
        // NullPointerException.
        if (composer.applier == null) {
            Composables.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        // While inserting, a new node is made from the factory; on recomposition the existing node
        // is reused.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        // The node receives its measure policy, composition locals and key hash, runs its init
        // step, and only then gets the modifier.
        ComposerUpdater.set(composer, columnMeasurePolicy, ComposeNodes.setMeasurePolicy)
        ComposerUpdater.set(composer, compositionLocalMap, ComposeNodes.setLocalMap)
        ComposerUpdater.setKeyHash(composer, compositeKeyHash, ComposeNodes.setKeyHash)
        ComposerUpdater.init(composer, ComposeNodes.initNode)
        ComposerUpdater.set(composer, rowModifier2, ComposeNodes.setModifier)
        // Header and body2 are joined with a space, nulls becoming empty: header "A" with null
        // body2 gives "A ", while both null gives " ", which isBlank rejects.
        val title = (item.header ?: "") + ' ' + (item.body2 ?: "")
        if (!title.isBlank()) {
            composer.startReplaceableGroup(763633007)
            // The title fills the width and is padded vertically by itemPadding and horizontally
            // by textHorizontalPadding.
            val entryModifier = SizeModifiers.fillMaxWidth(Modifier, 1.0f)
            val paddingModifier = PaddingModifiers.padding(
                PaddingModifiers.padding(
                    entryModifier,
                    vertical = composer.consume(DimensionsProvider.LocalDimensions).itemPadding,
                ),
                horizontal = composer.consume(DimensionsProvider.LocalDimensions).textHorizontalPadding,
            )
            val titleStyle = composer.consume(TextStylesProvider.LocalTextStyles).titleStyle
            Text(
                title,
                paddingModifier,
                ColorValue.text,
                0L,
                null,
                null,
                null,
                0L,
                null,
                TextAlignment(3),
                0L,
                2,
                false,
                1,
                0,
                titleStyle,
                composer,
                384,
                24960,
                109560,
            )
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(764325733)
            composer.endReplaceableGroup()
        }
        if (bets.isNotEmpty()) {
            composer.startReplaceableGroup(764444091)
            val startPadding = composer.consume(DimensionsProvider.LocalDimensions).itemPadding
            val endPadding = composer.consume(DimensionsProvider.LocalDimensions).itemPadding
            val bottomPadding = composer.consume(DimensionsProvider.LocalDimensions).itemPadding
            // With a title present, its own vertical padding already separates it, so the bets get
            // zero top padding; without one they get itemPadding on all four sides.
            val topPadding = if (!title.isBlank()) {
                composer.startReplaceableGroup(764849385)
                composer.endReplaceableGroup()
                0f
            } else {
                composer.startReplaceableGroup(764947500)
                val d = composer.consume(DimensionsProvider.LocalDimensions).itemPadding
                composer.endReplaceableGroup()
                d
            }
            val modifier = PaddingModifiers.padding(
                Modifier,
                startPadding,
                topPadding,
                endPadding,
                bottomPadding,
            )
            // Bets are turned into an immutable list and passed with the click handler and the
            // visibility flag.
            HeroBannerBets(
                0,
                composer,
                bets.toImmutableList(),
                onClick,
                modifier,
                isVisible,
            )
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(765371301)
            composer.endReplaceableGroup()
        }
        // Closes the column node, then the group opened before the references were created.
        composer.endNode()
        composer.endReplaceableGroup()
    }
}
