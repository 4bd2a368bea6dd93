/*
 * Composes a trust section in three parts. TrustProvider sets a content colour and body text
 * style, then draws TrustProviderContent with the section data. TrustItemList draws an optional
 * heading and one row per TrustItem, each with a round logo loaded from its image URL and a label
 * in an Android view, and TrustLink shows text in a separate Android view. Each Android view
 * creates its factory only when the slot is empty, while its update callback is replaced when its
 * input changes. Every function ends by giving c.Y()'s result a lambda that calls the function
 * again with the captured arguments.
 */
@file:JvmName("TrustSection")

package app.settings.sections

import android.content.Context
import androidx.compose.runtime.Composer
import com.belmenix.app.entities.domain.TrustItem
import composition.LocalProviders
import androidx.compose.runtime.ProvidedValue
import composition.Updater
import dimens.Spacing
import dimens.SpacingValues
import draw.Clips
import graphics.Shapes
import image.AsyncImages
import coil3.compose.AsyncImageModelEqualityDelegate
import image.ImageLocals
import image.Transforms
import imagerequest.ImageModel
import imaging.Loaders
import interop.Views
import lambdas.ComposableBlocks
import layout.Arrangements
import layout.ColumnPolicies
import layout.FillWeight
import layout.Paddings
import layout.RowPolicies
import layout.Sizes
import app.viewmodels.HomeViewModel
import app.settings.sections.ItemBinderLambda as TrustItemTextUpdate
import links.IndexedUpdate
import kotlinx.collections.immutable.ImmutableList
import material.ContentColor
import material.ContentColors
import material.IndexedFactory
import material.Texts
import material.TypeScale
import material.TypeSet
import modifiers.Backgrounds
import modifiers.Borders
import node.UiNode
import platform.Locals
import scale.Scaling
import shapes.RoundShapes
import text.LabelFactory
import textstyle.Align
import app.analytics.AppColors
import theme.ImageBackgrounds
import app.session2.Alignments
import app.session2.Materializer
import androidx.compose.ui.Modifier
import kotlin.Unit
import kotlin.jvm.functions.Function1
import app.compose.letters.*

fun TrustProvider(
    section: HomeViewModel.FooterTrustItemData?,
    modifier: Modifier?,
    composer: Composer?,
    i: Int,
) {
    val c = composer!!.q(-364661441)
    // section is checked with c.l and modifier with c.J. With i = 0 and both checks false, dirty
    // is 18, and 18 and 0x13 = 18, so B's second argument is false.
    val dirty = (if (c.l(section)) 4 else 2) or i or (if (c.J(modifier)) 32 else 16)
    if (c.B(dirty and 1, (dirty and 0x13) != 18)) {
        // The array has exactly two entries, and both are filled before LocalProviders.provide
        // reads it.
        val providedValues = arrayOfNulls<ProvidedValue<*>>(2)
        val contentColorLocal = ContentColor.local
        providedValues[0] = ContentColors.providing(AppColors.content, contentColorLocal)
        providedValues[1] = Texts.localStyle.provides((c.N(TypeScale.local) as TypeSet).bodyStyle)
        // TrustProviderContent is built from modifier and section, passed through
        // ComposableBlocks.remember, and drawn under both provided values.
        LocalProviders.provide(providedValues, ComposableBlocks.remember(482420863, TrustProviderContent(modifier, section), c), c, 56)
    } else {
        c.w()
    }
    val scope = c.Y()
    if (scope != null) {
        scope.d = { nextComposer: Composer?, _: Int -> TrustProvider(section, modifier, nextComposer, i) }
    }
}

fun TrustLink(
    text: String?,
    modifier: Modifier?,
    composer: Composer?,
    i: Int,
) {
    val c = composer!!.q(-1083197081)
    val dirty = (if (c.J(text)) 4 else 2) or i or (if (c.J(modifier)) 32 else 16)
    var unchanged = 0
    if (c.B(dirty and 1, (dirty and 0x13) != 18)) {
        var factory = c.g()
        val empty = Composer.Empty
        if (factory === empty) {
            factory = IndexedFactory(1)
            c.D(factory)
        }
        val viewFactory = factory as Function1<Any, Unit>
        // textChanged is 1 only when dirty and 0xe equals 4, meaning c.J(text) added 4 and i adds
        // none of bits 2, 4 and 8. For example, dirty 20 gives 4 and so 1, while dirty 18 gives 2
        // and so 0.
        val textChanged = if ((dirty and 0xe) == 4) 1 else unchanged
        var update = c.g()
        // The update callback holds text, so it is replaced when text changed or the slot is still
        // empty. The factory above, by contrast, is only created when its slot is empty.
        if (textChanged != 0 || update === empty) {
            update = IndexedUpdate(1, text)
            c.D(update)
        }
        // The flags passed on keep dirty's bits 16, 32 and 64 and add 6; for dirty 37 that gives
        // 32 or 6 = 38.
        Views.androidView(viewFactory, modifier, update as Function1<Any, Unit>, c, dirty and 0x70 or 6)
    } else {
        c.w()
    }
    val scope = c.Y()
    if (scope != null) {
        scope.d = { nextComposer: Composer?, _: Int -> TrustLink(text, modifier, nextComposer, i) }
    }
}

fun TrustItemList(
    title: String?,
    items: ImmutableList<TrustItem>?,
    modifier: Modifier?,
    composer: Composer?,
    i: Int,
) {
    val c = composer!!.q(781972084)
    // The bit pairs are: title 4 or 2, items 32 or 16, and modifier 256 or 128. With all checks
    // false and i = 0, dirty is 146, which matches under 0x93 and makes B's second argument false.
    val dirty = i or (if (c.J(title)) 4 else 2) or (if (c.l(items)) 32 else 16) or (if (c.J(modifier)) 256 else 128)
    if (c.B(dirty and 1, (dirty and 0x93) != 146)) {
        val measurePolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.Defaults.start, c, 0)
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
        val base = Modifier.Base.instance
        // Both branches pass a different constant to c.K and then call c.W(false), so the call
        // sequence has the same shape with or without a title.
        if (title == null) {
            c.K(-550108289)
            c.W(false)
        } else {
            c.K(-550108288)
            // The heading fills the width, takes spaceXL as its second side value, and takes 64 as
            // its first symmetric padding value.
            val titleModifier = Paddings.paddingSymmetricDefaults(Paddings.paddingSides(Sizes.fillWidth(base, 1.0f), 0.0f, (c.N(Spacing.local) as SpacingValues).spaceXL, 0.0f, 0.0f, 13), 64f,
                0.0f, 2)
            val titleStyle = (c.N(TypeScale.local) as TypeSet).headingStyle
            Texts.text(title, titleModifier, 0L, 0L, null, null, null, 0L, null, Align(3), 0L, 0, false, 0, 0, titleStyle, c, 0, 0,
                130044)
            c.W(false)
        }
        c.K(-1403204973)
        // items must be non-null at this point, because a null list makes the cast to Iterable
        // throw. An empty list draws only the optional heading.
        for (item in items as Iterable<TrustItem>) {
            val fullWidth = Sizes.fillWidth(base, 1.0f)
            val spacingLocal = Spacing.local
            val rowModifier = Paddings.paddingSides(fullWidth, 0.0f, (c.N(spacingLocal) as SpacingValues).spaceM, 0.0f, 0.0f, 13)
            // Each item repeats the node-building sequence of the column above, using a row policy
            // that places children from the start and centres them vertically, and each row ends
            // with c.W(true).
            val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, Alignments.Defaults.centerVertically, c, 6)
            val rowHashCode = c.T.hashCode()
            val rowLocals = c.R()
            val rowMaterialized = Materializer.materialize(c, rowModifier)
            val rowFactory = UiNode.Setters.create
            c.s()
            if (c.S) {
                c.v(rowFactory)
            } else {
                c.A()
            }
            Updater.set(c, rowPolicy, UiNode.Setters.setMeasurePolicy)
            Updater.set(c, rowLocals, UiNode.Setters.setLocals)
            Updater.setKeyHash(c, rowHashCode, UiNode.Setters.setKeyHash)
            Updater.update(c, UiNode.Setters.initialize)
            Updater.set(c, rowMaterialized, UiNode.Setters.setModifier)
            val logoSize = Sizes.size(base, 64f)
            val circle = RoundShapes.circle
            // The logo is built in this chain order: a 64 square clipped to a circle, a 6-wide
            // AppColors.outline border on the same circle, an ImageBackgrounds.logo background,
            // and 16 of inner padding.
            val logoModifier = Paddings.paddingAll(Backgrounds.background(Borders.border(Clips.clip(logoSize, circle), 6f, AppColors.outline, circle), ImageBackgrounds.logo, Shapes.rectangle), 16f)
            val imageUrl = item.imageUrl.toString()
            // The image loader comes from Loaders.get for the Context read from Locals.context,
            // and the model also carries the config read from ImageLocals.config. The image is
            // centred and cropped.
            val imageLoader = Loaders.get(c.N(Locals.context) as Context)
            AsyncImages.show(ImageModel(imageUrl, c.N(ImageLocals.config) as AsyncImageModelEqualityDelegate, imageLoader), logoModifier, Transforms.standard, null, Alignments.Defaults.center,
                Scaling.Defaults.crop, c, 1769520, 0)
            // The label starts spaceS in from the logo, is given width 200, and then has
            // FillWeight chained after it.
            val textModifier = Sizes.width(Paddings.paddingSides(base, (c.N(spacingLocal) as SpacingValues).spaceS, 0.0f, 0.0f, 0.0f, 14), 200f).chain(FillWeight())
            var viewFactoryValue = c.g()
            val empty = Composer.Empty
            // The label factory is created only when the slot holds Composer.Empty; otherwise the
            // factory already in the slot is reused.
            if (viewFactoryValue === empty) {
                viewFactoryValue = LabelFactory(1)
                c.D(viewFactoryValue)
            }
            val viewFactory = viewFactoryValue as Function1<Any, Unit>
            val itemChanged = c.l(item)
            var update = c.g()
            // The label's update callback wraps the current item and is replaced when c.l(item)
            // reports a change or the slot is empty.
            if (itemChanged || update === empty) {
                update = TrustItemTextUpdate(0, item)
                c.D(update)
            }
            Views.androidView(viewFactory, textModifier, update as Function1<Any, Unit>, c, 6)
            c.W(true)
        }
        c.W(false)
        c.W(true)
    } else {
        c.w()
    }
    val scope = c.Y()
    if (scope != null) {
        scope.d = { nextComposer: Composer?, _: Int -> TrustItemList(title, items, modifier, nextComposer, i) }
    }
}
