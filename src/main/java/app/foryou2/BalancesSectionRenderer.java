/*
 * Lays out the header block of the for-you list as a column: a titled text, a fixed gap, a deposit
 * section, optional sub-credit amounts and a trailing spacer. invoke takes a Composer and an
 * Integer mask of changed bits. Every text and amount comes from the captured Header item, while
 * expanded and onToggle are handed to DepositSection as they were captured. All spacing except the
 * fixed gap is read from AppDimens through DimensionsProvider.LocalDimensions, so dimension values
 * set there decide the padding and spacer heights.
 */
package app.foryou2;

import androidx.compose.runtime.Composer;

import com.belmenix.app.entities.domain.Balances;

import app.lazylist.ForYouElement2;

import app.layout.Arrangements;
import app.layout.BackAction;
import app.layout.BoxLayout;
import app.layout.ColorUtils;
import app.layout.ColumnMeasurePolicy2;
import app.layout.ContentKt;
import app.layout.ModifierFactory;
import app.layout.PaddingModifiers;

import app.runtime.ComposeNode;
import app.runtime.ComposerUpdater;
import app.runtime.Composables;
import app.runtime.SpacingTokens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.modifier.Alignments;
import app.modifier.ComposeModifiers;
import androidx.compose.ui.Modifier;

import app.node.ComposeNodeFactory;
import app.node.ComposeNodes;

import app.ui.theme.AppDimens;
import app.ui.theme.DimensionsProvider;
import app.compose.letters.Letters;

public final class BalancesSectionRenderer implements Function2 {
    public final BackAction modifier;
    public final ForYouElement2.Header item;

    /**
     * All four values are fixed for the life of the instance, so a different expanded state or
     * item needs a new renderer.
     */
    public BalancesSectionRenderer(BackAction modifier, ForYouElement2.Header item, boolean expanded, Function1 onToggle) {
        this.modifier = modifier;
        this.item = item;
        this.expanded = expanded;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        final Composer composer = (Composer) rawComposer;
        int intValue = (Integer) rawChanged;
        // Letters.B gets bit 0 of the mask and whether its low two bits differ from 2. Only a true
        // result takes the emitting branch; otherwise the else branch at the end runs. Example: a
        // mask of 2 gives 0 for the first argument and false for the second.
        if (Letters.B(composer, intValue & 1, (intValue & 3) != 2)) {
            final SpacingTokens localDimensions = DimensionsProvider.LocalDimensions;
            final float outerSpacing = ((AppDimens) Letters.N(composer, localDimensions)).outerSpacing;
            final Modifier.Companion companion = Modifier.Companion;
            final float alpha = 1.0f;
            // The chain is built inside out: padding by outerSpacing, then fillMaxWidth at
            // fraction 1.0, then windowInsetsPadding with the captured BackAction. Reordering the
            // calls changes the order in which these modifiers wrap each other.
            final Modifier modifier2 = ModifierFactory.windowInsetsPadding(ColorUtils.fillMaxWidth(PaddingModifiers.padding(companion, outerSpacing), alpha), this.modifier);
            // The column has top arrangement and start alignment, and its children below are
            // emitted in call order.
            final ColumnMeasurePolicy2 columnMeasurePolicy = BoxLayout.columnMeasurePolicy(Arrangements.top, Alignments.Companion.start, composer, 0);
            final int i2 = Long.hashCode(Letters.x(composer));
            final ComposeNode f2 = Letters.z(composer);
            final Modifier modifier3 = ComposeModifiers.materialize(composer, modifier2);
            final ComposeNodeFactory factory = ComposeNodes.ComposeNodeSetters.factory;
            // Emits the column node and applies its policy, locals, key hash and modifier.
            if (Letters.u(composer) == null) {
                Composables.invalidApplier();
                // throw null ends the branch for the compiler; in Java it raises a
                // NullPointerException if invalidApplier returns normally.
                throw null;
            }
            Letters.s(composer);
            if (Letters.m(composer)) {
                Letters.v(composer, factory);
            } else {
                Letters.A(composer);
            }
            ComposerUpdater.set(composer, columnMeasurePolicy, ComposeNodes.ComposeNodeSetters.setMeasurePolicy);
            ComposerUpdater.set(composer, f2, ComposeNodes.ComposeNodeSetters.setNode);
            ComposerUpdater.setInt(composer, i2, ComposeNodes.ComposeNodeSetters.setKeyHash);
            ComposerUpdater.update(composer, ComposeNodes.ComposeNodeSetters.applyKeyHash);
            ComposerUpdater.set(composer, modifier3, ComposeNodes.ComposeNodeSetters.setModifier);
            // Strings and credits come from the Header itself, and balances supplies the numeric
            // amounts passed next to them.
            final ForYouElement2.Header b = this.item;
            final String str = b.headline;
            final Balances balances = b.balances;
            ForYouScreenKt.TitledText(str, b.userName, b.subline, null, composer, 0);
            // This 42-unit gap is a literal, unlike the other spacers, which take their height
            // from AppDimens.
            ContentKt.spacer(composer, ColorUtils.height(companion, 42));
            ForYouScreenKt.DepositSection(b.totalCredit, balances.getTotal(), b.currency, this.expanded, this.onToggle, null, composer, 0);
            // Each branch passes its own key to Letters.K and closes with Letters.C, so the K/C
            // pairing is the same whether or not showSubCredits is set.
            if (b.showSubCredits) {
                Letters.K(composer, 259608192);
                ContentKt.spacer(composer, ColorUtils.height(companion, ((AppDimens) Letters.N(composer, localDimensions)).innerSpacing));
                // The sports balance is paired with mainCredit and the casino balance with
                // slotCredit, with both using the header currency.
                ForYouScreenKt.AmountSummary(b.mainCredit, balances.getSports(), b.slotCredit, balances.getCasino(), b.currency, null, composer, 0);
                Letters.C(composer);
            } else {
                Letters.K(composer, 260037759);
                Letters.C(composer);
            }
            // The trailing spacer uses sectionSpacing and sits inside the column, before it is
            // closed by Letters.I.
            ContentKt.spacer(composer, ColorUtils.height(companion, ((AppDimens) Letters.N(composer, localDimensions)).sectionSpacing));
            Letters.I(composer);
        } else {
            Letters.w(composer);
        }
        return Unit.INSTANCE;
    }

    public final Function1 onToggle;
    public final boolean expanded;
}
