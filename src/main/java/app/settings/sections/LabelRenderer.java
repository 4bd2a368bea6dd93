/*
 * Carries one top-link item with its modifier, click handler and enabled flag, and draws it
 * through TopLinksKt.renderTopLink each time it is invoked with a Composer.
 */
package app.settings.sections;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.ChangedFlags;
import androidx.compose.ui.Modifier;
import app.viewmodels.HomeViewModel;

public final class LabelRenderer implements Function2 {
    
    public final HomeViewModel.ToplinkItem item;
    
    public final Modifier modifier;
    
    public final Function1 onClick;
    
    public final boolean enabled;

    public LabelRenderer(HomeViewModel.ToplinkItem toplinkItem,
                         Modifier mod,
                         Function1 function1,
                         boolean enabled,
                         int changed) {
        super();
        this.item = toplinkItem;
        this.modifier = mod;
        this.onClick = function1;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Unlike the per-index item renderer, this path passes its stored modifier and derives
        // flags from the constant 1 instead of passing 0; the Integer argument is only
        // type-checked.
        int changedFlags = ChangedFlags.update(1);
        TopLinksKt.renderTopLink(this.item, this.modifier, this.onClick, this.enabled, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
