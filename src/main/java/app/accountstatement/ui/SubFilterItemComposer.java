/*
 * Draws one sub-filter label as two stacked copies of its name inside a centred box. invoke builds
 * the box measure policy and modifier and emits the node. It then draws a transparent copy in the
 * medium style and a visible copy whose style depends on selected. When the bit test on the
 * changed value fails, the body is skipped and Letters.w runs instead.
 */
package app.accountstatement.ui;

import app.compose.content.Text;

import app.ui.theme.CommonTextStyles;
import app.ui.theme.OverlineTextStyles;

import com.belmenix.app.entities.domain.accountstatement.AvailableAccountStatementTypeSubFilter;

import layout.BoxAlignment;

import runtime.Composables;
import runtime.Updater;

import androidx.compose.ui.layout.MeasurePolicy;

import app.session2.Alignments;
import app.session2.ComposeModifiers;
import androidx.compose.ui.Modifier;

import node.ComposeNodeFactory;
import node.ComposeNodes;

import draw.AlphaModifiers;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.compose.letters.Letters;

public final class SubFilterItemComposer implements Function2 {
    public final AvailableAccountStatementTypeSubFilter subFilter;
    /**
     * Chooses the visible copy's style: medium when true, regular when false.
     */
    public final boolean selected;

    public SubFilterItemComposer(AvailableAccountStatementTypeSubFilter subFilter, boolean selected) {
        this.subFilter = subFilter;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The test receives the lowest bit of changed and whether bits 0 and 1 differ from 2.
        // Changed 0 gives 0 and true, and changed 2 gives 0 and false.
        if (Letters.B(composer, changed & 1, (changed & 3) != 2)) {
            // Children are centred, so both copies of the name overlap at the same spot.
            MeasurePolicy rememberBoxMeasurePolicy = BoxAlignment.rememberBoxMeasurePolicy(Alignments.AlignmentCompanion.Center, false);
            // The long is folded to an int by XOR of its high and low halves before it is stored
            // as the key hash.
            int hashCode = Long.hashCode(Letters.x(composer));
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalScope = Letters.z(composer);
            Modifier materializedModifier = ComposeModifiers.materialize(composer, Modifier.Companion);
            ComposeNodes.Companion.getClass();
            kotlin.jvm.functions.Function0 composeNodeFactory = ComposeNodes.ComposeNodeSetters.Constructor;
            // throw null raises a NullPointerException if invalidApplier returns, so no node step
            // runs when Letters.u gives null.
            if (Letters.u(composer) == null) {
                Composables.invalidApplier();
                throw null;
            }
            // Emits the box node and applies its measure policy, locals and modifier.
            Letters.s(composer);
            if (Letters.m(composer)) {
                Letters.v(composer, composeNodeFactory);
            } else {
                Letters.A(composer);
            }
            Updater.set(composer, rememberBoxMeasurePolicy, ComposeNodes.ComposeNodeSetters.SetMeasurePolicy);
            Updater.set(composer, currentCompositionLocalScope, ComposeNodes.ComposeNodeSetters.SetCompositionLocalMap);
            Updater.setInt(composer, hashCode, ComposeNodes.ComposeNodeSetters.SetCompositeKeyHash);
            Updater.init(composer, ComposeNodes.ComposeNodeSetters.ApplyOnDeactivatedNodeAssertion);
            Updater.set(composer, materializedModifier, ComposeNodes.ComposeNodeSetters.SetModifier);
            CommonTextStyles commonTextStyles = OverlineTextStyles.mediumOverline;
            AvailableAccountStatementTypeSubFilter availableAccountStatementTypeSubFilter = this.subFilter;
            // Transparent copy in the medium style keeps the box size the same whether selected or not.
            Text.Text(availableAccountStatementTypeSubFilter.getName(), AlphaModifiers.alpha(Modifier.Companion, 0.0f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, commonTextStyles.mediumStyle, composer, 48, 12582912, 131068);
            // The visible copy has no alpha change and is drawn last, over the transparent one.
            Text.Text(availableAccountStatementTypeSubFilter.getName(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, this.selected ? commonTextStyles.mediumStyle : commonTextStyles.regularStyle, composer, 0, 0, 131070);
            Letters.I(composer);
        } else {
            Letters.w(composer);
        }
        return Unit.INSTANCE;
    }
}
