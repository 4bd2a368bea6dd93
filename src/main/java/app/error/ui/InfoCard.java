/*
 * Composes a column with an error message's title and message text, followed by an action button
 * when the message asks for one. The column spacing comes from the current dimensions. The layout
 * node is created on first composition and reused after that, and the click callback and enabled
 * state go straight to the button. When the composer reports no change, the earlier output is kept
 * by skipping the group.
 */
package app.error.ui;

import androidx.compose.runtime.Composer;

import app.compose.content.AppLocals;
import app.compose.content.TextComposablesKt;
import app.compose.content.TextStyles;

import app.compose.layout.Arrangement;
import app.compose.layout.ColumnMeasurePolicy2;
import app.compose.layout.ColumnPolicy;
import app.compose.layout.SpacedAlignment;

import app.compose.node.ComposeNodes.ComposeNodeSetters;
import app.compose.node.LayoutNodes.ComposeNodeFactory;

import app.compose.runtime.Composables;
import app.compose.runtime.ComposerUpdater;
import app.compose.runtime.CompositionLocalKey;
import app.compose.runtime.CompositionLocalValues;

import app.compose.style.TextAlignValue;

import app.compose.ui.Alignments;
import app.compose.ui.ComposeModifiers;
import androidx.compose.ui.Modifier;

import app.ui.ActionButtonKt;
import app.ui.theme.AppDimens;
import app.ui.theme.DimensionsProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InfoCard implements Function2 {
    public final Modifier modifier;
    public final UiError.UiErrorMessage info;
    public final Function0 onClick;
    public final boolean enabled;

    public InfoCard(Modifier modifier, UiError.UiErrorMessage info, Function0 onClick, boolean enabled) {
        this.modifier = modifier;
        this.info = info;
        this.onClick = onClick;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;

        int $changed = (Integer) obj2;
        // The low two bits of the changed mask are compared against 2, and together with bit 0
        // they let the composer decide whether to run the body or skip it; for a mask of 2 the
        // first condition is false.
        if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            Arrangement.Vertical vertical = Arrangement.Top;
            CompositionLocalKey dimensionsProvider = DimensionsProvider.LocalDimensions;
            // The gap between children is paddingTop plus spacingSmall, both read from the same
            // dimensions local, so 16 + 8 gives 24.
            float verticalPadding = ((AppDimens) composer.consume(dimensionsProvider)).paddingTop + ((AppDimens) composer.consume(dimensionsProvider)).spacingSmall;
            ColumnPolicy measurePolicy = ColumnMeasurePolicy2.columnMeasurePolicy(new Arrangement.Spaced(verticalPadding, false, new SpacedAlignment(0)), Alignments.AlignmentCompanion.CenterHorizontally, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalValues localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposeModifiers.materialize(composer, this.modifier);
            ComposeNodeFactory constructor = ComposeNodeSetters.Constructor;
            // Without an applier the node cannot be emitted; invalidApplier reports it, and the
            // throw null ends this path with an exception if that call returns.
            if (composer.getApplier() == null) {
                Composables.invalidApplier();
                throw null;
            }
            composer.startNode();
            // A new layout node is built only while inserting, and recomposition reuses the
            // existing one; the setters below run in both cases, and endNode must match this
            // startNode.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, measurePolicy, ComposeNodeSetters.SetMeasurePolicy);
            ComposerUpdater.set(composer, localMap, ComposeNodeSetters.SetResolvedCompositionLocals);
            ComposerUpdater.setInt(composer, hashCode, ComposeNodeSetters.SetCompositeKeyHash);
            ComposerUpdater.init(composer, ComposeNodeSetters.SetApplyDefault);
            ComposerUpdater.set(composer, modifier, ComposeNodeSetters.SetModifier);
            UiError.UiErrorMessage info = this.info;
            TextComposablesKt.text(info.title, null, 0L, 0L, null, null, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, ((TextStyles) composer.consume(AppLocals.LocalTextStyles)).titleStyle, composer, 0, 0, 130046);
            TextComposablesKt.text(info.message, null, 0L, 0L, null, null, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, ((TextStyles) composer.consume(AppLocals.LocalTextStyles)).descriptionStyle, composer, 0, 0, 130046);
            // Each branch opens its own replace group with a distinct key, so the composer can
            // tell the button branch from the empty one when showButton flips; the keys must stay
            // different.
            if (info.showButton) {
                composer.startReplaceGroup(1150415208);
                Function0 function0 = this.onClick;
                boolean z = this.enabled;
                ActionButtonKt.ActionButtonWithVariant(info.buttonLabel, function0, null, z, null, composer, 0, 20);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1150624706);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
