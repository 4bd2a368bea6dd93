/*
 * Composes a horizontal row in two nested nodes. The outer node uses Arrangement.horizontal with
 * the row alignment and is padded. It holds an inner node using Arrangement.vertical with the
 * column alignment, which stacks the title over the subtitle with a 4-unit gap. After the inner
 * node come a half-spacing spacer, a weighted spacer, another half-spacing spacer and a 24 sp
 * chevron tinted like the subtitle. Both nodes are opened with the same sequence of composer calls
 * and ComposeNodeSetters, and the shared spacing comes from CopyableLabelRow.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.compose.content.Text;

import checks.InlineChecks;

import graphics.ColorUtilsKt;

import app.icons.SportIcons;

import layout.Arrangement;
import layout.BoxLayout;
import layout.BoxLayouts;
import layout.ColumnMeasurePolicy;
import layout.LayoutWeight;
import layout.PaddingModifiers;
import layout.RememberKt;
import layout.SizeModifiers;
import layout.Spacers;

import runtime.ComposerChecks;
import runtime.ComposerUpdater;
import runtime.LocalValueMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import node.ComposeNodes;
import node.ComposeNodes.ComposeNodeSetters;
import node.ComposeNodes.ComposeNodeSetters.BetSlipSetter;
import node.ComposeNodes.ComposeNodeSetters.ComposeNodeSetMeasure;
import node.ComposeNodes.ComposeNodeSetters.ApplierSetter;
import node.ComposeNodes.ComposeNodeSetters.ComposeNodeSetModifier;
import node.ComposeNodes.ComposeNodeSetters.ComposeNodeSetDensity;
import node.LayoutNodes.ComposeNodeFactory;

import text.ColorValue;

import app.analytics.AppIcons;
import app.analytics.BasicColors;
import app.analytics.ColorTokens;

import app.ui.theme.CaptionTextStyles;
import app.ui.theme.OverlineTextStyles;

import app.session2.Alignments;
import app.session2.ComposeModifiers;
import androidx.compose.ui.Modifier;

import ui.unit.TextUnitKt;

import ui.icon.AppIcon;
import app.compose.letters.Letters;

public final class DropdownRow implements Function2 {
    public final String title;
    public final String subtitle;

    public DropdownRow(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    // Row with a title/subtitle column, a flexible gap and a chevron icon.
    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int changed = (Integer) changedValue;
        if (Letters.B(composer, changed & 1, (changed & 3) != 2)) {
            // rowSpacing feeds both the outer padding and the two half-width spacers below, so
            // changing it shifts both.
            float rowSpacing = CopyableLabelRow.rowSpacing;
            Modifier.Companion companion = Modifier.Companion;
            // Padding uses rowSpacing and a fixed 8; only the outer node gets this padded
            // modifier.
            Modifier padded = PaddingModifiers.padding(companion, rowSpacing, 8);
            // This is the outer node's policy: Arrangement.horizontal with the row alignment,
            // remembered through the composer. The trailing 48 is passed unchanged.
            ColumnMeasurePolicy columnPolicy = RememberKt.rememberMeasurePolicy(Arrangement.horizontal, Alignments.Companion.rowAlignment, composer, 48);
            // Long.hashCode XORs the high and low 32 bits of the value from Letters.x, e.g. 5L
            // gives 5. The result is boxed below and handed to setIfChanged.
            int hashCode = Long.hashCode(Letters.x(composer));
            LocalValueMap composition = Letters.z(composer);
            Modifier paddedModifier = ComposeModifiers.materialize(composer, padded);
            ComposeNodes.setters.getClass();
            ComposeNodeFactory constructor = ComposeNodeSetters.factory;
            // When Letters.u returns null, reportMissingApplier is called and throw null raises a
            // NullPointerException, so nothing of the row is emitted.
            if (Letters.u(composer) == null) {
                ComposerChecks.reportMissingApplier();
                throw null;
            } else {
                Letters.s(composer);
                // Letters.m selects between Letters.v with the shared node factory and Letters.A;
                // the setter calls below run after either one.
                if (Letters.m(composer)) {
                    Letters.v(composer, constructor);
                } else {
                    Letters.A(composer);
                }
                // These setters are read once and reused for the inner node; both nodes receive
                // measure policy, composition, hash, the JalveDor update and modifier in this
                // order.
                ComposeNodeSetMeasure setMeasure = ComposeNodeSetters.setMeasure;
                ComposerUpdater.set(composer, columnPolicy, setMeasure);
                ComposeNodeSetDensity setDensity = ComposeNodeSetters.setDensity;
                ComposerUpdater.set(composer, composition, setDensity);
                Integer hashValue = hashCode;
                ApplierSetter setHash = ComposeNodeSetters.setHash;
                ComposerUpdater.setIfChanged(composer, hashValue, setHash);
                ComposeNodeSetters.BetSlipSetter setJalveDor = ComposeNodeSetters.setJalveDor;
                ComposerUpdater.applyUpdate(composer, setJalveDor);
                ComposeNodeSetModifier setModifier = ComposeNodeSetters.setModifier;
                ComposerUpdater.set(composer, paddedModifier, setModifier);
                // The inner node holds the two text lines with Arrangement.vertical and the column
                // alignment. It reuses the factory and setter objects read for the outer node, and
                // it gets the plain companion modifier without padding.
                BoxLayout boxPolicy = BoxLayouts.boxMeasurePolicy(Arrangement.vertical, Alignments.Companion.columnAlignment, composer, 0);
                int hashCode1 = Long.hashCode(Letters.x(composer));
                LocalValueMap composition1 = Letters.z(composer);
                Modifier modifier1 = ComposeModifiers.materialize(composer, companion);
                // This is the same guard as for the outer node; a null result throws before the
                // inner node is started.
                if (Letters.u(composer) == null) {
                    ComposerChecks.reportMissingApplier();
                    throw null;
                }
                Letters.s(composer);
                if (Letters.m(composer)) {
                    Letters.v(composer, constructor);
                } else {
                    Letters.A(composer);
                }
                ComposerUpdater.set(composer, boxPolicy, setMeasure);
                ComposerUpdater.set(composer, composition1, setDensity);
                // hashCode1 is autoboxed here, whereas the outer node boxed its hash explicitly;
                // setIfChanged gets an Integer either way.
                ComposerUpdater.setIfChanged(composer, hashCode1, setHash);
                ComposerUpdater.applyUpdate(composer, setJalveDor);
                ComposerUpdater.set(composer, modifier1, setModifier);
                // The title uses the primary caption style and the textPrimary token. Both text
                // calls pass 384 and 12582912 unchanged.
                ColorValue titleStyle = CaptionTextStyles.styles.primary;
                long titleColor = ColorTokens.textPrimary;
                Text.render(title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 384, 12582912, 131066);
                // A 4-unit vertical gap separates the title from the subtitle.
                Spacers.spacer(composer, SizeModifiers.height(companion, 4));
                // BasicColors.Black colors the subtitle and, wrapped in ColorUtilsKt, also tints
                // the chevron, so the two stay in step.
                long subtitleColor = BasicColors.Black;
                ColorValue subtitleStyle = OverlineTextStyles.styles.secondary;
                Text.render(subtitle, null, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 384, 12582912, 131066);
                // Letters.I is called twice: here after the subtitle and again after the icon,
                // matching the two nodes opened above. The spacers and icon are emitted between
                // these two calls.
                Letters.I(composer);
                // Half of rowSpacing goes on each side of the weighted spacer, e.g. rowSpacing 16
                // gives 8 and 8, so the fixed gaps total one rowSpacing.
                float half = rowSpacing / 2;
                Spacers.spacer(composer, SizeModifiers.width(companion, half));
                // The weight literal is checked before LayoutWeight is built; a weight of zero or
                // less would throw IllegalArgumentException with this message.
                if (!(1.0F > 0.0)) {
                    InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // Weight 1 with fill true makes this spacer take the leftover width, which pushes
                // the chevron to the trailing edge.
                Spacers.spacer(composer, new LayoutWeight(1.0F, true));
                Spacers.spacer(composer, SizeModifiers.width(companion, half));
                // The icon is 24 sp and is picked by SportIcons.forIcon for AppIcons.ChevronDown;
                // 3078 and 20 are passed as they are.
                AppIcon.drawAppIcon(TextUnitKt.spFromInt(24), SportIcons.forIcon(AppIcons.ChevronDown), null, new ColorUtilsKt(subtitleColor), null, composer, 3078, 20);
                Letters.I(composer);
            }
        } else {
            // This branch runs when Letters.B returns false; no nodes are emitted and Unit is
            // still returned.
            Letters.w(composer);
        }
        return Unit.INSTANCE;
    }
}
