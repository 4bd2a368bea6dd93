/*
 * Holds an action banner's data with a change callback, enabled flag, WindowInsets value and
 * modifier, and on each invoke draws it with ActionBannerKt.ActionBanner using the Composer it
 * receives.
 */
package app.settings.sections;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.WindowInsets;
import runtime.ChangedFlags;
import androidx.compose.ui.Modifier;
import app.viewmodels.HomeViewModel;

public final class SectionRenderer implements Function2 {
    
    public final HomeViewModel.ActionBannerData state;
    
    public final Function1 onChange;
    
    public final boolean enabled;
    
    public final WindowInsets colors;
    
    public final Modifier modifier;
    
    public SectionRenderer(HomeViewModel.ActionBannerData actionBannerData,
                           Function1 function1,
                           boolean enabled,
                           WindowInsets insets,
                           Modifier modifier2,
                           int changed) {
        super();
        this.state = actionBannerData;
        this.onChange = function1;
        this.enabled = enabled;
        this.colors = insets;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, or the cast throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Uses the same constant 24577 as the footer list renderer, so both calls get identical
        // flag input; the incoming Integer is only cast.
        int changedFlags = ChangedFlags.update(24577);
        ActionBannerKt.ActionBanner(this.state, this.onChange, this.enabled, this.colors, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
