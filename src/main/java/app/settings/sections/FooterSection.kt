/*
 * Renders a footer as a column of clickable text rows, one per ContentUrlItem, followed by a
 * spacer as tall as the window insets. FooterList builds the column node, then for each item makes
 * a click handler that wraps onViewEvent with that item. It passes the item, its per-position
 * insets and the clickable modifier to FooterText. FooterText draws the item's name on a
 * FooterColors background, padded by the insets it receives and by spacing values from
 * Spacing.local. Each function ends by giving c.Y()'s result a lambda that calls the same function
 * again with the captured arguments.
 */
@file:JvmName("FooterSection")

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
import layout.InsetsPaddings as InsetsPadding
import layout.InsetsSpace
import layout.Paddings
import layout.Sizes
import layout.Spacers
import app.viewmodels.HomeViewModel
import app.events.ViewEvent
import kotlinx.collections.immutable.ImmutableList
import material.Texts
import material.TypeScale
import material.TypeSet
import modifiers.Backgrounds
import foundation.Clickables as Clicks
import node.UiNode
import theme.FooterColors
import app.session2.Alignments
import app.session2.Materializer
import androidx.compose.ui.Modifier
import app.compose.letters.*
import androidx.compose.foundation.layout.WindowInsets

fun FooterList(
    footerTexts: ImmutableList<HomeViewModel.ContentUrlItem>,
    onViewEvent: (ViewEvent) -> Unit,
    enabled: Boolean,
    windowInsets: WindowInsets,
    modifier: Modifier?,
    composer: Composer?,
    i: Int,
) {
    val c = composer!!.q(98788749)
    // Each argument adds one of two bit values to i: footerTexts adds 4 or 2, onViewEvent 32 or
    // 16, enabled 256 or 128, and windowInsets 2048 or 1024. With i = 0 and every check false,
    // dirty = 1170 and 1170 and 0x2493 = 1170, not 9362, so B gets true as its second argument.
    // Reaching 9362 needs the 8192 bit, which only i can supply.
    val dirty = i or (if (c.J(footerTexts)) 4 else 2) or (if (c.l(onViewEvent)) 32 else 16) or
            (if (c.d(enabled)) 256 else 128) or (if (c.J(windowInsets)) 2048 else 1024)
    if (c.B(dirty and 1, (dirty and 0x2493) != 9362)) {
        val measurePolicy = ColumnPolicies.columnPolicy(Arrangements.spaced(1f), Alignments.Defaults.start, c, 6)
        val hashCode = c.T.hashCode()
        val locals = c.R()
        val materialized = Materializer.materialize(c, modifier)
        val factory = UiNode.Setters.create
        c.s()
        if (c.S) {
            c.v(factory)
        } else {
            c.A()
        }
        Updater.set(c, measurePolicy, UiNode.Setters.setMeasurePolicy)
        Updater.set(c, locals, UiNode.Setters.setLocals)
        Updater.setKeyHash(c, hashCode, UiNode.Setters.setKeyHash)
        Updater.update(c, UiNode.Setters.initialize)
        Updater.set(c, materialized, UiNode.Setters.setModifier)
        c.K(1521041016)
        var index = 0
        for (footerText in footerTexts) {
            val nextIndex = index + 1
            val fullWidth = Sizes.fillWidth(Modifier.Base.instance, 1.0f)
            // (dirty and 0x70) == 32 holds when onViewEvent gave 32 and i sets none of the bits
            // 16, 32 and 64. For example, dirty 1188 gives 32, while dirty 1172 gives 16.
            val invalid = ((dirty and 0x70) == 32) or c.J(footerText)
            var onClick = c.g()
            if (invalid || onClick === Composer.Empty) {
                // The handler is rebuilt when onViewEvent or this item changed, or when the slot
                // is empty, so the stored handler carries the current item.
                onClick = FooterTextClick(onViewEvent, footerText)
                c.D(onClick)
            }
            val clickableModifier = Clicks.clickable(14, null, onClick as () -> Unit, fullWidth, enabled)
            val sides = Sides.sides()
            // ListInsets.forItem receives the zero-based index and the whole list, so the insets
            // can differ by position; the result becomes FooterText's windowInsets.
            FooterText(footerText, ListInsets.forItem(Insets(sides, windowInsets), index, footerTexts), clickableModifier, c, 0)
            index = nextIndex
        }
        c.W(false)
        // The trailing spacer uses the original windowInsets, not the per-item ones.
        Spacers.spacer(c, InsetsSpace.height(windowInsets))
        c.W(true)
    } else {
        c.w()
    }
    val scope = c.Y()
    if (scope != null) {
        scope.d = { nextComposer: Composer?, _: Int -> FooterList(footerTexts, onViewEvent, enabled, windowInsets, modifier, nextComposer, i) }
    }
}

fun FooterText(
    footerText: HomeViewModel.ContentUrlItem,
    windowInsets: WindowInsets,
    modifier: Modifier?,
    composer: Composer?,
    i: Int,
) {
    val c = composer!!.q(2001257192)
    val dirty = (if (c.J(footerText)) 4 else 2) or i or (if (c.J(windowInsets)) 32 else 16) or
            (if (c.J(modifier)) 256 else 128)
    // With i = 0 and all three checks false, dirty is 146 and 146 and 0x93 = 146, so B gets false
    // as its second argument. Any check that returns true moves the result away from 146.
    if (c.B(dirty and 1, (dirty and 0x93) != 146)) {
        // The background comes first and the insets padding is applied on top of it. Then spaceXL
        // and spaceL are added as symmetric padding, with spaceL as the vertical value.
        val padded = InsetsPadding.padding(Backgrounds.background(modifier, FooterColors.background, Shapes.rectangle), windowInsets)
        val spacingLocal = Spacing.local
        val vertical = (c.N(spacingLocal) as SpacingValues).spaceL
        val textModifier = Paddings.paddingSymmetric(padded, (c.N(spacingLocal) as SpacingValues).spaceXL, vertical)
        Texts.text(footerText.name, textModifier, FooterColors.text, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
            (c.N(TypeScale.local) as TypeSet).bodyStyle, c, 384, 24960, 110584)
    } else {
        c.w()
    }
    val scope = c.Y()
    if (scope != null) {
        scope.d = { nextComposer: Composer?, _: Int -> FooterText(footerText, windowInsets, modifier, nextComposer, i) }
    }
}
