/*
 * Builds a shadowed box styled as a form field, whose child is a clickable column sized from
 * layerSize that hosts ThemedContent. Both nodes go through the same sequence: hash the value from
 * Letters.x, fetch Letters.z, compose the modifier, run Letters.u, s and m, then apply the
 * measure-policy, density, hash, init and modifier setters. colors and elevation shape only the
 * outer box, while onClick, content and textStyle reach only ThemedContent.
 */
package app.compose.widgets2;

import androidx.compose.runtime.Composer;

import app.compose.content.ExtendedColorScheme;
import content.ThemedContent;

import draw.ShadowModifiers;

import foundation.Arrangement;
import foundation.BoxAlignment;
import foundation.BoxModifiers;
import foundation.ChipDefaults;
import foundation.ClickHandler;
import foundation.ColorUtils;
import foundation.ColumnMeasurePolicy;
import foundation.ContentDefaults;
import foundation.FormFieldModifier;
import foundation.FormFieldState;
import foundation.ModifierFactory;
import foundation.PaddingValues;
import foundation.RememberKt;

import gestures.ClickableModifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;

import nodes.ComposeNodeFactoryHolder.ComposeNodeFactory;
import nodes.ComposeNodes.ComposeNodeSetters;
import nodes.ComposeNodes.ComposeNodeSetters.ApplierSetter;
import nodes.ComposeNodes.ComposeNodeSetters.BetSlipSetter;
import nodes.ComposeNodes.ComposeNodeSetters.ComposeNodeSetDensity;
import nodes.ComposeNodes.ComposeNodeSetters.ComposeNodeSetMeasure;
import nodes.ComposeNodes.ComposeNodeSetters.ComposeNodeSetModifier;

import runtime.Composables;
import runtime.ComposeNode;
import runtime.ComposerUpdater;

import androidx.compose.ui.Alignment;
import app.session2.Alignments;
import app.session2.ComposeModifiers;
import androidx.compose.ui.Modifier;
import app.compose.letters.Letters;

/**
 * Composable content: a box holding a column with the themed content.
 */
public final class SwitchContentInvoker implements kotlin.jvm.functions.Function2 {

    public final FormFieldState colors;

    public final float elevation;

    public final Function0 onClick;

    public final Function2 content;

    public final ExtendedColorScheme textStyle;

    public SwitchContentInvoker(
            FormFieldState colors,
            float elevation,
            Function0 onClick,
            Function2 content,
            ExtendedColorScheme textStyle
    ) {
        this.colors = colors;
        this.elevation = elevation;
        this.onClick = onClick;
        this.content = content;
        this.textStyle = textStyle;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;

        int i = (int) p2;
        // Letters.B receives bit 0 of p2 and whether its low two bits differ from 2. When it
        // returns false, the whole layout is skipped and only Letters.w runs.
        if (Letters.B(composer, i & 1, (i & 3) != 2)) {

            PaddingValues padding = ChipDefaults.paddingValues(2, 2);
            FormFieldModifier form = new FormFieldModifier(colors, padding);

            Modifier.Companion modifierCompanion = Modifier.Companion;
            // form is chained onto the empty Modifier.Companion first, so the shadow with the
            // captured elevation wraps the form-field modifier.
            Modifier shadow = ShadowModifiers.shadow(ModifierFactory.then(modifierCompanion, form), elevation);

            MeasurePolicy box = BoxAlignment.measurePolicy(Alignments.AlignmentCompanion.Center, false);

            // Long.hashCode folds the 64-bit value by XORing its halves, so 0x0000000100000002
            // becomes 1 ^ 2 = 3. This int goes to the SetHashCode setter.
            int localMap = Long.hashCode(Letters.x(composer));
            ComposeNode node = Letters.z(composer);

            Modifier boxModifier = ComposeModifiers.composed(composer, shadow);

            ComposeNodeFactory factory = ComposeNodeSetters.Constructor;

            if (Letters.u(composer) == null) {
                Composables.invalidApplier();
                // throw null raises NullPointerException and is reached only if invalidApplier
                // returns normally, so no node setters run after it.
                throw null;
            }
            Letters.s(composer);

            // The branch picks either Letters.v with the factory or Letters.A. The setters below
            // run in both cases.
            if (Letters.m(composer)) {
                Letters.v(composer, factory);
            } else {
                Letters.A(composer);
            }

            // Apply the node's properties.
            ApplierSetter setMeasurePolicy = ComposeNodeSetters.SetMeasurePolicy;
            ComposerUpdater.updateWith(composer, box, setMeasurePolicy);

            ComposeNodeSetDensity setDensity = ComposeNodeSetters.SetDensity;
            ComposerUpdater.updateWith(composer, node, setDensity);

            ComposeNodeSetMeasure setHashCode = ComposeNodeSetters.SetHashCode;
            ComposerUpdater.updateInt(composer, localMap, setHashCode);

            BetSlipSetter setJalveDor = ComposeNodeSetters.SetJalveDor;
            // initNode sits between the hash setter and the modifier setter. The column repeats
            // this exact order, so a change to one sequence should be matched in the other.
            ComposerUpdater.initNode(composer, setJalveDor);

            ComposeNodeSetModifier setModifier = ComposeNodeSetters.SetModifier;
            ComposerUpdater.updateWith(composer, boxModifier, setModifier);

            Modifier size = ColorUtils.applySize(modifierCompanion, NavigationBarLayerKt.layerSize);
            // The column is sized from NavigationBarLayerKt.layerSize and then given clickable
            // with false and a ClickHandler(1). onClick is not attached here but is passed to
            // ThemedContent.
            Modifier clickable = ClickableModifier.clickable(size, false, new ClickHandler(1));

            Alignment topStart = Alignments.AlignmentCompanion.TopStart;
            // Aligns the clickable column to TopStart through BoxModifiers.instance, while the
            // box's own measure policy uses Center.
            Modifier boxed = BoxModifiers.instance.align(clickable, topStart);

            ColumnMeasurePolicy column = RememberKt.remember(Arrangement.Top, Alignments.AlignmentCompanion.Start, composer, 54);

            int columnLocalMap = Long.hashCode(Letters.x(composer));
            // node is reused for the column, since the box's value was already handed to
            // SetDensity above.
            node = Letters.z(composer);

            Modifier columnModifier = ComposeModifiers.composed(composer, boxed);

            if (Letters.u(composer) == null) {
                Composables.invalidApplier();
                throw null;
            }
            Letters.s(composer);
            if (Letters.m(composer)) {
                Letters.v(composer, factory);
            } else {
                Letters.A(composer);
            }
            // The setter objects fetched for the box are reused here rather than fetched again.
            ComposerUpdater.updateWith(composer, column, setMeasurePolicy);
            ComposerUpdater.updateWith(composer, node, setDensity);
            ComposerUpdater.updateInt(composer, columnLocalMap, setHashCode);
            ComposerUpdater.initNode(composer, setJalveDor);
            ComposerUpdater.updateWith(composer, columnModifier, setModifier);

            // Only onClick, content and textStyle come from fields. The other arguments are
            // literals, with 54 and 376 as the final two ints.
            ThemedContent.Content(
                    ContentDefaults.Default,
                    false,
                    onClick,
                    content,
                    null,
                    false,
                    null,
                    false,
                    textStyle,
                    composer,
                    54,
                    376
            );

            // Letters.I runs twice, once for each of the two node sequences above, so adding or
            // removing a node changes this count.
            Letters.I(composer);
            Letters.I(composer);
        } else {
            Letters.w(composer);
        }
        return Unit.INSTANCE;
    }

}
