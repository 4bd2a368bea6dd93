/*
 * Repeats one InboxModelImpl.render call with a captured modifier, two colour values, a content
 * lambda, a label lambda, an alpha, a back action and a colour scheme each time it is invoked with
 * a composer.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import components.BackAction;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import runtime.ChangedFlags;
import style.ColorValue;
import androidx.compose.ui.Modifier;

public final class ComposeTextAdapter implements Function2 {
    public final Modifier modifier;
    public final ColorValue color;
    public final ColorValue disabledColor;
    public final int defaultFlags;
    /**
     * A three-argument function forwarded unchanged.
     */
    public final Function3 label;
    public final ComposableLambda content;
    public final ColorScheme2 colorScheme;
    /**
     * Forwarded as the same float; no clamping happens here.
     */
    public final float alpha;
    public final BackAction backAction;
    public final int flags;

    public ComposeTextAdapter(Modifier modifier, ColorValue color, ColorValue disabledColor, ComposableLambda content, Function3 label, float alpha, BackAction backAction, ColorScheme2 colorScheme, int flags, int defaultFlags) {
        this.modifier = modifier;
        this.color = color;
        this.disabledColor = disabledColor;
        this.content = content;
        this.label = label;
        this.alpha = alpha;
        this.backAction = backAction;
        this.colorScheme = colorScheme;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only unboxed; a null second argument throws, and its value is unused.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is forced on: stored flags 4 become 5 before updateChangedFlags.
        int changed = ChangedFlags.updateChangedFlags(this.flags | 1);
        // The default flags are converted without any bit added.
        int changedDefaults = ChangedFlags.updateChangedFlags(this.defaultFlags);
        // Order: the constructor's values, then composer, then the two converted flag words.
        InboxModelImpl.render(this.modifier, this.color, this.disabledColor, this.content, this.label, this.alpha, this.backAction, this.colorScheme, composer, changed, changedDefaults);
        return Unit.INSTANCE;
    }
}
