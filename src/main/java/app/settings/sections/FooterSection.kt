package app.settings.sections

import androidx.compose.runtime.Composer
import composition.Updater
import dimens.Spacing
import dimens.SpacingValues
import graphics.Shapes
import insets.ListInsets
import insets.Sides
import layout.Arrangements
import layout.ColumnPolicies
import layout.Insets
import layout.InsetsPadding
import layout.InsetsSpace
import layout.Paddings
import layout.Sizes
import layout.Spacers
import links.FooterModel
import lists.FixedList
import material.Texts
import material.TypeScale
import material.TypeSet
import modifiers.Backgrounds
import modifiers.Clicks
import node.UiNode
import theme.FooterColors
import app.session2.Alignments
import app.session2.Materializer
import app.session2.UiModifier
import app.compose.letters.*

/**
 * Lays out footer texts in a column spaced by 1, each clickable and full width, then adds a spacer
 * as tall as windowInsets.
 */
fun FooterList(
    footerTexts: FixedList<FooterModel.TextEntry>,
    onViewEvent: (FooterModel) -> Unit,
    enabled: Boolean,
    windowInsets: Insets,
    modifier: UiModifier?,
    composer: Composer?,
    i: Int,
) {
    val c = composer!!.q(98788749)
    // Each parameter sets one bit of a pair: 4 or 2 for footerTexts, 32 or 16 for onViewEvent, 256
    // or 128 for enabled, and 2048 or 1024 for windowInsets.
    val dirty = i or (if (app.dispatch.J(footerTexts)) 4 else 2) or (if (c.l(onViewEvent)) 32 else 16) or
            (if (c.d(enabled)) 256 else 128) or (if (app.dispatch.J(windowInsets)) 2048 else 1024)
    // The second argument is false only when the masked bits equal 0x2492. That needs 2, 16, 128
    // and 1024 from the pairs, bit 0x2000 from i, and the low bit clear.
    if (app.dispatch.B(dirty and 1, (dirty and 0x2493) != 9362)) {
        val measurePolicy = ColumnPolicies.columnPolicy(Arrangements.spaced(1f), Alignments.Defaults.start, c, 6)
        val hashCode = app.dispatch.T.hashCode()
        val locals = app.dispatch.R()
        val materialized = Materializer.materialize(c, modifier)
        val factory = UiNode.Setters.create
        c.s()
        if (app.dispatch.S) {
            c.v(factory)
        } else {
            app.dispatch.A()
        }
        Updater.set(c, measurePolicy, UiNode.Setters.setMeasurePolicy)
        Updater.set(c, locals, UiNode.Setters.setLocals)
        Updater.setKeyHash(c, hashCode, UiNode.Setters.setKeyHash)
        Updater.update(c, UiNode.Setters.initialize)
        Updater.set(c, materialized, UiNode.Setters.setModifier)
        app.dispatch.K(1521041016)
        var index = 0
        for (footerText in footerTexts) {
            val nextIndex = index + 1
            val fullWidth = Sizes.fillWidth(UiModifier.Base.instance, 1.0f)
            // A result of 32 means the onViewEvent pair took its 32 value. Either that or J on
            // this footerText forces a new click handler.
            val invalid = ((dirty and 0x70) == 32) or app.dispatch.J(footerText)
            var onClick = c.g()
            if (invalid || onClick === Composer.Empty) {
                onClick = FooterTextClick(onViewEvent, footerText)
                app.dispatch.D(onClick)
            }
            val clickableModifier = Clicks.clickable(14, null, onClick as () -> Unit, fullWidth, enabled)
            val sides = Sides.sides()
            // Index and the whole list go to ListInsets.forItem, so each item's insets come from
            // its position.
            FooterText(footerText, ListInsets.forItem(Insets(sides, windowInsets), index, footerTexts), clickableModifier, c, 0)
            index = nextIndex
        }
        app.dispatch.W(false)
        Spacers.spacer(c, InsetsSpace.height(windowInsets))
        app.dispatch.W(true)
    } else {
        c.w()
    }
    // The stored block re-runs FooterList with the same arguments and a new composer, passing i
    // through unchanged.
    val scope = app.dispatch.Y()
    if (scope != null) {
        scope.d = { nextComposer: Composer?, _: Int -> FooterList(footerTexts, onViewEvent, enabled, windowInsets, modifier, nextComposer, i) }
    }
}

fun FooterText(
    footerText: FooterModel.TextEntry,
    windowInsets: Insets,
    modifier: UiModifier?,
    composer: Composer?,
    i: Int,
) {
    val c = composer!!.q(2001257192)
    val dirty = (if (app.dispatch.J(footerText)) 4 else 2) or i or (if (app.dispatch.J(windowInsets)) 32 else 16) or
            (if (app.dispatch.J(modifier)) 256 else 128)
    if (app.dispatch.B(dirty and 1, (dirty and 0x93) != 146)) {
        val padded = InsetsPadding.padding(Backgrounds.background(modifier, FooterColors.background, Shapes.rectangle), windowInsets)
        val spacingLocal = Spacing.local
        val vertical = (app.dispatch.N(spacingLocal) as SpacingValues).spaceL
        val textModifier = Paddings.paddingSymmetric(padded, (app.dispatch.N(spacingLocal) as SpacingValues).spaceXL, vertical)
        Texts.text(footerText.text, textModifier, FooterColors.text, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
            (app.dispatch.N(TypeScale.local) as TypeSet).bodyStyle, c, 384, 24960, 110584)
    } else {
        c.w()
    }
    val scope = app.dispatch.Y()
    if (scope != null) {
        scope.d = { nextComposer: Composer?, _: Int -> FooterText(footerText, windowInsets, modifier, nextComposer, i) }
    }
}
