/*
 * Calls Toggles.toggleRow with the captured label, checked state, click callback, enabled, visible
 * and expanded flags, subtitle and style. The Composer supplied at call time is added. The changed
 * mask is ORed with 1 and run through ChangedFlags.update.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import recomposition.ChangedFlags;

public final class ToggleInvoker implements Function2 {
    public final String label;
    /**
     * All these values are final, so a changed checked or expanded state can only reach toggleRow
     * through a new instance.
     */
    public final boolean checked;
    public final Function0 onClick;
    public final boolean enabled;
    public final boolean visible;
    public final boolean expanded;
    public final String subtitle;
    public final ToggleStyle style;
    public final int changed;

    public ToggleInvoker(String label, boolean checked, Function0 onClick, boolean enabled, boolean visible, boolean expanded, String subtitle, ToggleStyle style, int changed) {
        this.label = label;
        this.checked = checked;
        this.onClick = onClick;
        this.enabled = enabled;
        this.visible = visible;
        this.expanded = expanded;
        this.subtitle = subtitle;
        this.style = style;
        this.changed = changed;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The mask handed to update always has its lowest bit set, whatever value was captured.
        int changedBits = ChangedFlags.update(this.changed | 1);
        Toggles.toggleRow(this.label, this.checked, this.onClick, this.enabled, this.visible, this.expanded, this.subtitle, this.style, composer, changedBits);
        return Unit.INSTANCE;
    }
}
