/*
 * Emits one layout node holding the footer's text lines: an optional last-login line, the app
 * version, and an optional base-URL line, each padded by the theme spacing and given the same text
 * alignment. invoke first asks Letters.B whether to run at all, and if not it only calls
 * Letters.w. Otherwise it builds the node's measure policy, key hash, local map and modifier,
 * creates or reuses the node, sets those values on it, emits the text children and closes with
 * Letters.I.
 */
package app.settings.sections;

import androidx.compose.runtime.Composer;
import app.ui.theme.AppDimens;
import app.ui.theme.DimensionsProvider;
import app.compose.content.Text;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import layout.Arrangement;
import layout.BoxLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.PaddingModifiers;
import kotlin.jvm.functions.Function0;
import node.ComposeNodes;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.Composables;
import runtime.ComposerUpdater;
import androidx.compose.ui.text.style.TextAlign;
import textstyle.TextAligns;
import app.session2.Alignments;
import app.session2.ComposeModifiers;
import androidx.compose.ui.Modifier;
import app.viewmodels.HomeViewModel;
import app.compose.letters.Letters;

public final class LabelledIconContent implements Function2 {

    public final Modifier modifier;

    public final HomeViewModel.FooterData item;

    public LabelledIconContent(Modifier modifier2, HomeViewModel.FooterData footerData) {
        super();
        this.modifier = modifier2;
        this.item = footerData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Bit 0 and whether the low two bits differ from 2 go to Letters.B; changed 2 yields
        // false, while 0 or 3 yields true.
        if (Letters.B(composer, changed & 1, (changed & 3) != 2)) {
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Arrangement.top, Alignments.AlignmentCompanion.start, composer, 48);
            // The long from Letters.x is folded to an int with Long.hashCode, which XORs its upper
            // and lower 32 bits, before being set on the node as its key hash.
            int hashCode = Long.hashCode(Letters.x(composer));
            CompositionLocalMap compositionContext = Letters.z(composer);

            Modifier materializedModifier = ComposeModifiers.materialize(composer, this.modifier);
            ComposeNodes.Companion.getClass();
            Function0 nodeFactory = ComposeNodes.ComposeNodeSetters.nodeFactory;

            // If Letters.u returns null, invalidApplier is called and then throw null raises a
            // NullPointerException, so nothing below runs.
            if (Letters.u(composer) == null) {
                Composables.invalidApplier();
                throw null;
            }
            
            Letters.s(composer);
            
            // Both branches follow Letters.s: when Letters.m is true nodeFactory goes to
            // Letters.v, otherwise Letters.A is called.
            if (Letters.m(composer)) {
                Letters.v(composer, nodeFactory);
            } else {
                Letters.A(composer);
            }
            
            // These setters run after the node branch above and in this order: measure policy,
            // local map, key hash, defaults, then the materialized modifier.
            ComposerUpdater.set(composer, measurePolicy, ComposeNodes.ComposeNodeSetters.setMeasurePolicy);
            ComposerUpdater.set(composer, compositionContext, ComposeNodes.ComposeNodeSetters.setLocalMap);
            ComposerUpdater.setHash(composer, hashCode, ComposeNodes.ComposeNodeSetters.setKeyHash);
            ComposerUpdater.initialize(composer, ComposeNodes.ComposeNodeSetters.setDefaults);
            ComposerUpdater.set(composer, materializedModifier, ComposeNodes.ComposeNodeSetters.setModifier);

            HomeViewModel.FooterData footer = this.item;

            // Each optional line opens with Letters.K under its own constant and closes with
            // Letters.C on both branches, so the shown and hidden paths make the same pair of
            // calls.
            if (footer.getShowLastLogin()) {
                Letters.K(composer, -1393341176);
                Modifier.Companion companion = Modifier.Companion;
                Modifier lastLoginModifier = PaddingModifiers.padding(companion, 0.0f, Letters.N(composer, DimensionsProvider.localDimens).getSpacing(), 1);

                Text.render(footer.getLastLogin(), lastLoginModifier, 0L, 0L, null, null, null, 0L, null, (TextAlign) TextAligns.of(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 261116);
                Letters.C(composer);
            } else {
                Letters.K(composer, -1393095687);
                Letters.C(composer);
            }

            // This companion is reused for the base-URL padding below; the one inside the
            // last-login branch is scoped to that branch.
            Modifier.Companion companion = Modifier.Companion;
            Modifier paddingModifier = PaddingModifiers.padding(
                    companion,
                    0.0f,
                    Letters.N(composer, DimensionsProvider.localDimens).getSpacing(), 1);
            // The app version line is emitted unconditionally, between the two optional lines.
            String text = footer.getAppVersion();

            Text.render(
                    text,
                    paddingModifier,
                    0L, 0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    (TextAlign) TextAligns.of(3),
                    0L, 0, false, 0, 0, null,
                    composer,
                    0, 0, 261116);

            if (footer.getShowBaseUrls()) {
                Letters.K(composer, -1392793282);
                Modifier s = PaddingModifiers.padding(
                        companion,
                        0.0f,
                        Letters.N(composer, DimensionsProvider.localDimens).getSpacing(), 1);
                // getBaseUrls is rendered through toString, so the text is whatever string form
                // that value's type produces.
                Text.render(
                        footer.getBaseUrls().toString(),
                        s,
                        0L, 0L, null, null, null, 0L, null,
                        (TextAlign) TextAligns.of(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 261116);
                Letters.C(composer);
            } else {
                Letters.K(composer, -1392538183);
                Letters.C(composer);
            }

            // Closes the node after all three text calls; it is reached only on the branch that
            // built the node.
            Letters.I(composer);
        } else {
            Letters.w(composer);
        }
        return Unit.INSTANCE;
    }
}
