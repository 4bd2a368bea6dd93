/*
 * Composes the maintenance message as a column with a headline title and a body text, both read
 * from string resources. The column sits in a box, centred vertically, padded by window insets
 * taken from the stored BackAction and then by a further 16. The node is created on first
 * insertion and reused on later passes, and the whole body is skipped when the composer reports no
 * change.
 */
package app.error.ui;

import androidx.compose.runtime.Composer;

import app.compose.content.AppLocals;
import app.compose.content.TextComposablesKt;
import app.compose.content.TextStyles;

import app.compose.layout.Arrangement;
import app.compose.layout.BackAction;
import app.compose.layout.BoxModifiers;
import app.compose.layout.ColumnMeasurePolicy2;
import app.compose.layout.ColumnPolicy;
import app.compose.layout.InsetsModifiers;
import app.compose.layout.PaddingModifiers;

import app.compose.node.ComposeNodes.ComposeNodeSetters;
import app.compose.node.LayoutNodes.ComposeNodeFactory;

import app.compose.runtime.Composables;
import app.compose.runtime.ComposerUpdater;
import app.compose.runtime.CompositionLocalKey;
import app.compose.runtime.CompositionLocalValues;

import app.compose.text.TextStyleSpec;

import app.compose.ui.Alignment;
import app.compose.ui.Alignments;
import app.compose.ui.ComposeModifiers;
import androidx.compose.ui.Modifier;

import app.functional.FontStyleConst;

import app.resources.StringResources;

import com.belmenix.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MaintenanceBanner implements Function2 {
    public final BackAction onBack;

    public MaintenanceBanner(BackAction onBack) {
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int $changed = (Integer) obj2;
        // This is the same skip test as the other composables here: the composer may skip when the
        // low two bits of the mask equal 2, and skipToGroupEnd then keeps the earlier output.
        if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            Alignment g1 = Alignments.AlignmentCompanion.CenterVertically;
            BoxModifiers companion = BoxModifiers.companion;
            Modifier.Companion companion2 = Modifier.Companion;
            // The order of the modifiers matters: box alignment comes first, then the inset
            // padding, then 16 inside it, so the 16 is added on top of the insets.
            Modifier boxWithBackArrow = PaddingModifiers.padding(InsetsModifiers.windowInsetsPadding(companion.align(companion2, g1), onBack), 16);
            // Children are centred vertically within the column and aligned to its start edge.
            ColumnPolicy measurePolicy = ColumnMeasurePolicy2.columnMeasurePolicy(Arrangement.Center, Alignments.AlignmentCompanion.Start, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalValues localMap = composer.getCurrentCompositionLocalMap();
            Modifier nodeModifier = ComposeModifiers.materialize(composer, boxWithBackArrow);
            ComposeNodeFactory constructor = ComposeNodeSetters.Constructor;
            if (composer.getApplier() == null) {
                Composables.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, measurePolicy, ComposeNodeSetters.SetMeasurePolicy);
            ComposerUpdater.set(composer, localMap, ComposeNodeSetters.SetDensity);
            ComposerUpdater.setInt(composer, hashCode, ComposeNodeSetters.SetCompositeKeyHash);
            ComposerUpdater.init(composer, ComposeNodeSetters.SetApplyDefault);
            ComposerUpdater.set(composer, nodeModifier, ComposeNodeSetters.SetModifier);
            // Only the fourth size, 24, is non-zero, which gives the title its gap above the body
            // text; the trailing 7 is passed as given.
            Modifier titlePadding = PaddingModifiers.paddingWithDefaults(companion2, 0.0F, 0.0F, 0.0F, 24, 7);
            CompositionLocalKey textStyles = AppLocals.LocalTextStyles;
            // Title and body take different styles from the same text-styles local: headline with
            // Strong weight for the title, body with Regular for the text.
            TextStyleSpec titleStyle = ((TextStyles) composer.consume(textStyles)).headlineStyle;
            TextComposablesKt.text(StringResources.getString(R.string.maintenance_title, composer), titlePadding, 0L, 0L, null, FontStyleConst.Strong, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572912, 0, 131004);
            TextStyleSpec textStyle = ((TextStyles) composer.consume(textStyles)).bodyStyle;
            TextComposablesKt.text(StringResources.getString(R.string.maintenance_text, composer), null, 0L, 0L, null, FontStyleConst.Regular, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 1572864, 0, 131006);
            // endNode closes the node opened above, after both texts have been emitted as its
            // children.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
