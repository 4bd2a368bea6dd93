/*
 * Draws a switch for the stored checked value and change callback, followed by a spacer sized from
 * the current dimensions, when invoked with a Composer and an Integer.
 */
package app.personalsettings;

import app.compose.content.SwitchColors;
import app.compose.content.SwitchDefaults;
import app.compose.content.SwitchKt;

import layout.SizeModifiers;
import layout.Spacers;

import app.analytics.ColorTokens;
import app.ui.theme.AppDimens;
import app.ui.theme.DimensionsProvider;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import app.compose.letters.Letters;

public final class SettingsSwitchRow implements Function2 {
    public final boolean checked;
    public final Function1 onCheckedChange;

    public SettingsSwitchRow(Function1 onCheckedChange,
                             boolean checked) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The Integer is split into its lowest bit and a test that its two low bits are not 2, so
        // 2 gives false and 3 gives true. When Letters.B returns false, only Letters.w runs and
        // nothing is drawn here.
        if (Letters.B(composer, intValue & 1, (intValue & 3) != 2)) {
            float defaultSize = SwitchDefaults.defaultSize;
            SwitchColors colors = SwitchDefaults.colors(ColorTokens.scheme, composer);
            SwitchKt.Switch(this.checked, this.onCheckedChange, null, false, colors, composer, 0, 44);
            // The value Letters.N gives for LocalDimensions is cast to AppDimens, and another type
            // would throw. Its switchSpacing sets the size of the spacer that follows the switch.
            float spacing = ((AppDimens) Letters.N(composer, DimensionsProvider.LocalDimensions)).switchSpacing;
            Spacers.spacer(composer, SizeModifiers.size(Modifier.Companion, spacing));
        } else {
            Letters.w(composer);
        }
        return Unit.INSTANCE;
    }
}
