/*
 * Replays FooterSection.FooterText for one content URL item with a WindowInsets value and
 * modifier, using the Composer it is handed on each invoke.
 */
package app.settings.sections;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.WindowInsets;
import runtime.ChangedFlags;
import androidx.compose.ui.Modifier;
import app.viewmodels.HomeViewModel;

public final class FieldRenderer implements Function2 {
    
    public final HomeViewModel.ContentUrlItem source;

    public final WindowInsets colors;
    
    public final Modifier modifier;

    public FieldRenderer(HomeViewModel.ContentUrlItem contentUrlItem,
                         WindowInsets formFieldState, 
                         Modifier modifier2,
                         int changed) {
        super();
        this.source = contentUrlItem;
        this.colors = formFieldState;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flag input is the constant 1 whatever the second argument holds; that argument only
        // has to be a non-null Integer for the cast and getClass to pass.
        int changedFlags = ChangedFlags.update(1);
        FooterSection.FooterText(this.source, this.colors, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
