/*
 * Composes the maintenance title and body text in a plain column with no modifier, spaced by the
 * itemSpacing dimension. Apart from the spacing and the lack of inset and padding, it follows the
 * same steps as the maintenance banner: skip check, node creation or reuse, setters, then two text
 * calls.
 */
package app.error.ui;

import androidx.compose.runtime.Composer;

import app.compose.content.AppLocals;
import app.compose.content.TextComposablesKt;
import app.compose.content.TextStyles;

import app.compose.layout.Arrangement;
import app.compose.layout.ColumnMeasurePolicy2;
import app.compose.layout.ColumnPolicy;

import app.compose.node.ComposeNodes.ComposeNodeSetters;
import app.compose.node.LayoutNodes.ComposeNodeFactory;

import app.compose.runtime.Composables;
import app.compose.runtime.ComposerUpdater;
import app.compose.runtime.CompositionLocalValues;

import app.compose.ui.Alignments;
import app.compose.ui.ComposeModifiers;
import androidx.compose.ui.Modifier;

import app.functional.FontStyleConst;

import app.ui.theme.AppDimens;
import app.ui.theme.DimensionsProvider;

import app.resources.StringResources;

import com.belmenix.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MaintenanceScreen implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int $changed = (Integer) obj2;
        // When the low two bits of the mask equal 2 the composer may skip, and skipToGroupEnd
        // below then keeps the earlier output.
        if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            Arrangement.Vertical vertical = Arrangement.Top;
            // The vertical gap between title and body is itemSpacing from the dimensions local, so
            // 12 leaves 12 between the two texts; children align to the start edge.
            ColumnPolicy measurePolicy = ColumnMeasurePolicy2.columnMeasurePolicy(Arrangement.spacedBy(((AppDimens) composer.consume(DimensionsProvider.LocalDimensions)).itemSpacing), Alignments.AlignmentCompanion.Start, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalValues localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposeModifiers.materialize(composer, Modifier.Companion);
            ComposeNodeFactory constructor = ComposeNodeSetters.Constructor;
            // Composition cannot go on without an applier; invalidApplier reports it, and throw
            // null ends the path if that call returns.
            if (composer.getApplier() == null) {
                Composables.invalidApplier();
                throw null;
            }
            composer.startNode();
            // A new node is built only during insertion; later passes reuse the existing one, and
            // the setters run in both cases.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, measurePolicy, ComposeNodeSetters.SetMeasurePolicy);
            ComposerUpdater.set(composer, localMap, ComposeNodeSetters.SetDensity);
            ComposerUpdater.setInt(composer, hashCode, ComposeNodeSetters.SetCompositeKeyHash);
            ComposerUpdater.init(composer, ComposeNodeSetters.SetApplyDefault);
            ComposerUpdater.set(composer, modifier, ComposeNodeSetters.SetModifier);
            // The title uses the headline style with Strong weight; the body below uses the body
            // style with Regular.
            TextComposablesKt.text(StringResources.getString(R.string.maintenance_title, composer), null, 0L, 0L, null, FontStyleConst.Strong, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(AppLocals.LocalTextStyles)).headlineStyle, composer, 1572864, 0, 131006);
            TextComposablesKt.text(StringResources.getString(R.string.maintenance_text, composer), null, 0L, 0L, null, FontStyleConst.Regular, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(AppLocals.LocalTextStyles)).bodyStyle, composer, 1572864, 0, 131006);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
