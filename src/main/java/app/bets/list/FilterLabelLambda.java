/*
 * Draws the text label for one filter chip inside a layout node. The string resource is chosen by
 * filter type and the text style by the selected flag. Two copies of the label are emitted: an
 * invisible one, always in the highlighted style, followed by the visible one, whose style
 * switches between highlighted and normal with selection.
 */
package app.bets.list;

import androidx.compose.runtime.Composer;

import app.compose.content.zi_2;

import com.belmenix.app.entities.domain.BetsFilterType;

import errors.UnexpectedCaseException;

import f1.p2_2;
import f1.u4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;

import t2.h0_2$a;

import theme.AppTheme;
import theme.AppTypography;
import app.compose.letters.Letters;

public final class FilterLabelLambda implements Function2 {
    public final BetsFilterType filterType;
    public final boolean selected;

    public FilterLabelLambda(BetsFilterType filterType, boolean selected) {
        this.filterType = filterType;
        this.selected = selected;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The node is emitted only when Letters.B returns true for the low bit of changed and a
        // flag that is true when the low two bits are not 2. Otherwise the else branch calls
        // Letters.w and nothing is drawn.
        if (Letters.B(composer, changed & 1, (changed & 3) != 2)) {
            MeasurePolicy measurePolicy = e0.l_2.d(t1.d_2.a_2.e, false);
            int keyHash = Long.hashCode(Letters.x(composer));
            p2_2 localMap = Letters.z(composer);
            androidx.compose.ui.Modifier.a_2 modifierCompanion = androidx.compose.ui.Modifier.a_2.b;
            androidx.compose.ui.Modifier modifier = t1.i_2.c(composer, modifierCompanion);
            h0_2$a nodeFactory = t2.g_2.a_2.b_4;
            // When Letters.u returns null, f1.j_2.b runs and then throw null raises
            // NullPointerException, so the label is never drawn on that path.
            if (Letters.u(composer) == null) {
                f1.j_2.b();
                throw null;
            }
            Letters.s(composer);
            // Exactly one of Letters.v with the node factory or Letters.A runs on every pass,
            // before the node's properties are set below.
            if (Letters.m(composer)) {
                Letters.v(composer, nodeFactory);
            } else {
                Letters.A(composer);
            }
            u4_2.c(composer, measurePolicy, t2.g_2.a_2.f_4);
            u4_2.c(composer, localMap, t2.g_2.a_2.e_4);
            u4_2.a(composer, keyHash, t2.g_2.a_2.g);
            u4_2.b(composer, t2.g_2.a_2.h);
            u4_2.c(composer, modifier, t2.g_2.a_2.d_4);
            int labelRes;
            // Only All, Won and Open have a label, and any other filter type throws
            // UnexpectedCaseException, so a new BetsFilterType constant needs a case here. A null
            // filterType makes the switch throw NullPointerException.
            switch (this.filterType) {
                case All:
                    labelRes = com.belmenix.app.R.string.bets_overview_filter_label_all_bets;
                    break;
                case Won:
                    labelRes = com.belmenix.app.R.string.bets_overview_filter_label_won_bets;
                    break;
                case Open:
                    labelRes = com.belmenix.app.R.string.bets_overview_filter_label_open_bets;
                    break;
                default:
                    throw new UnexpectedCaseException(0);
            }
            // The resource id is resolved to text through z2.e_2.a with the composer, and that one
            // string feeds both text calls below.
            String label = z2.e_2.a(labelRes, composer);
            AppTypography typography = AppTheme.typography;
            // Invisible copy in the highlighted style keeps the label width stable across selection changes
            zi_2.b(label, x1.a_2.a(modifierCompanion, 0.0F), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, typography.highlighted, composer, 48,
                    12582912, 131068);
            // A selected chip uses typography.highlighted, matching the invisible copy, while an
            // unselected one uses typography.normal.
            zi_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, this.selected ? typography.highlighted : typography.normal, composer, 0, 0,
                    131070);
            Letters.I(composer);
        } else {
            Letters.w(composer);
        }
        return Unit.INSTANCE;
    }
}
