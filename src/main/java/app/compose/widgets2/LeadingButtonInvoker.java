/*
 * On invoke, calls NavigationBarLayerToggle with toggle data built from the start state and
 * onClick, the captured insets, a fill modifier and the end state's content, when Letters.B
 * returns true. Otherwise only Letters.w runs.
 */
package app.compose.widgets2;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.WindowInsets;
import foundation.ColorUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.Modifier;
import app.compose.letters.Letters;

public final class LeadingButtonInvoker implements kotlin.jvm.functions.Function2 {

    public final NavigationBarLayerState start;

    public final Function0 onClick;

    public final NavigationBarLayerState end;

    public final WindowInsets spec;

    public LeadingButtonInvoker(
            NavigationBarLayerState start,
            Function0 onClick,
            NavigationBarLayerState end,
            WindowInsets spec
    ) {
        this.start = start;
        this.onClick = onClick;
        this.end = end;
        this.spec = spec;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;

        int i = (int) p2;
        // Letters.B receives bit 0 of i and whether the low two bits differ from 2: i = 2 gives 0
        // and false, and i = 3 gives 1 and true.
        if (Letters.B(composer, i & 1, (i & 3) != 2)) {
            LayerToggleButtonData layerToggle;
            // A null start gives no toggle data, and NavigationBarLayerToggle then receives null.
            if (start != null) {
                layerToggle = new LayerToggleButtonData(
                        start.containerColor,
                        start.contentColor,
                        start.toggleButtonIcon,
                        start.toggleButtonIconColors,
                        this.onClick
                );
            } else {
                layerToggle = null;
            }
            // Starts from Modifier.Companion with fraction 1.0, so no modifier supplied by a
            // caller reaches the toggle.
            Modifier fillFraction = ColorUtils.fillFraction(Modifier.Companion, 1.0f);
            // end is dereferenced with no check, so unlike start it must not be null, or
            // NullPointerException is thrown.
            ComposableLambda endContent = end.content;
            // The flags value 384 is fixed and does not depend on i.
            NavigationBarLayerKt.NavigationBarLayerToggle(layerToggle, spec, fillFraction, endContent, composer, 384);
        } else {
            Letters.w(composer);
        }
        return Unit.INSTANCE;
    }
}
