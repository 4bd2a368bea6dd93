/*
 * Draws one account statement type entry as a padded column holding an optional icon and the
 * type's name. invoke reads spacing from the dimensions local and builds the column's measure
 * policy and modifier before emitting the node. It then adds an icon looked up in
 * FilterSheet.filterTypes by the entry's id, followed by the name text. When the bit test on the
 * changed value fails, the body is skipped and Letters.w is called instead.
 */
package app.accountstatement.ui;

import app.compose.content.Text;

import app.ui.accountstatement.AccountStatementTypeFilterInfo;

import app.ui.theme.DimensionsProvider;
import app.ui.theme.AppDimens;
import app.ui.theme.OverlineTextStyles;

import app.icons.SportIcons;

import app.analytics.AppIcons;

import ui.icon.IconPainter;

import ui.unit.TextUnitKt;

import com.belmenix.app.entities.domain.accountstatement.AccountStatementTypeFilterId;

import layout.Arrangement;
import layout.ColorUtils;
import layout.ColumnMeasurePolicy;
import layout.ContentKt;
import layout.PaddingModifiers;
import layout.RememberKt;

import runtime.ComposeNode;
import runtime.Composables;
import runtime.Updater;

import app.session2.Alignments;
import app.session2.ComposeModifiers;
import androidx.compose.ui.Modifier;

import node.ComposeNodeFactory;
import node.ComposeNodes;

import androidx.compose.runtime.Composer;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.compose.letters.Letters;

public final class AccountStatementTypeItemComposer implements Function2 {
    public final AccountStatementTypeFilterInfo item;

    public AccountStatementTypeItemComposer(AccountStatementTypeFilterInfo item) {
        this.item = item;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The test receives the lowest bit of changed and whether its two low bits differ from 2.
        // For example, changed 2 gives 0 and false, and changed 3 gives 1 and true.
        if (Letters.B(composer, changed & 1, (changed & 3) != 2)) {
            // The spacing from the current dimensions becomes the column's padding.
            float spacing = ((AppDimens) Letters.N(composer, DimensionsProvider.LocalDimensions)).spacing;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier padding = PaddingModifiers.padding(modifierCompanion, spacing);
            // Children are stacked from the top and aligned to the start edge.
            ColumnMeasurePolicy rememberColumnMeasurePolicy = RememberKt.rememberColumnMeasurePolicy(Arrangement.Top, Alignments.AlignmentCompanion.Start, composer, 48);
            // Long.hashCode folds the 64-bit value into an int by XOR of its high and low halves,
            // so 0x100000002 becomes 1 ^ 2 = 3.
            int hashCode = Long.hashCode(Letters.x(composer));
            ComposeNode localScope = Letters.z(composer);
            Modifier materializedModifier = ComposeModifiers.materialize(composer, padding);
            ComposeNodes.Companion.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeNodes.ComposeNodeSetters.Constructor;
            // When Letters.u gives null, throw null ensures a NullPointerException even if
            // invalidApplier returns, so the node steps below never run.
            if (Letters.u(composer) == null) {
                Composables.invalidApplier();
                throw null;
            }
            // Emits the layout node and applies its measure policy, locals and modifier.
            Letters.s(composer);
            if (Letters.m(composer)) {
                Letters.v(composer, composeNodeFactory);
            } else {
                Letters.A(composer);
            }
            Updater.set(composer, rememberColumnMeasurePolicy, ComposeNodes.ComposeNodeSetters.SetMeasurePolicy);
            Updater.set(composer, localScope, ComposeNodes.ComposeNodeSetters.SetCompositionLocalMap);
            Updater.setInt(composer, hashCode, ComposeNodes.ComposeNodeSetters.SetCompositeKeyHash);
            Updater.init(composer, ComposeNodes.ComposeNodeSetters.SetDensity);
            Updater.set(composer, materializedModifier, ComposeNodes.ComposeNodeSetters.SetModifier);
            Map filterTypes = FilterSheet.filterTypes;
            AccountStatementTypeFilterInfo accountStatementTypeFilterInfo = this.item;
            // The map is keyed by boxed type ids, so the raw filterId is wrapped with box_impl
            // before the lookup. An id with no entry yields null.
            AppIcons appIcons = (AppIcons) filterTypes.get(AccountStatementTypeFilterId.box_impl(accountStatementTypeFilterInfo.filterId));
            // A type without an icon still shows its name. Both branches call Letters.K with
            // different constants and then Letters.C.
            if (appIcons != null) {
                Letters.K(composer, 1117265233);
                // The icon is taken from SportIcons by the mapped icon name and sized at 24 sp.
                IconPainter.paintIcon(SportIcons.iconForIconName(appIcons), TextUnitKt.spFromInt(24), null, null, 0L, composer, 432, 24);
                ContentKt.setContentColor(composer, ColorUtils.colorWithAlpha(modifierCompanion, ((AppDimens) Letters.N(composer, DimensionsProvider.LocalDimensions)).spacing));
                Letters.C(composer);
            } else {
                Letters.K(composer, 1117534313);
                Letters.C(composer);
            }
            // The name is drawn after the optional icon, so it sits below it in the column, using
            // the medium style of the medium overline styles.
            Text.Text(accountStatementTypeFilterInfo.filterName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, OverlineTextStyles.mediumOverline.mediumStyle, composer, 0, 12582912, 131070);
            Letters.I(composer);
        } else {
            Letters.w(composer);
        }
        return Unit.INSTANCE;
    }
}
