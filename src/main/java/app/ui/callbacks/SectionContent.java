/*
 * Composable content lambda that draws OccupationScreenKt.OccupationScreenContent from a captured
 * LoadState, EventHandler, item-click callback, modifier and window insets. The stored inputs are
 * final, so showing a different load state needs a new instance.
 */
package app.ui.callbacks;

import app.events.EventHandler;
import app.ui.LoadState;

import androidx.compose.foundation.layout.WindowInsets;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class SectionContent implements Function2 {
    public final LoadState header;
    public final EventHandler items;
    public final Function1 onItemClick;
    public final Modifier scope;
    public final WindowInsets theme;

    public SectionContent(LoadState header, EventHandler items, Function1 onItemClick, Modifier scope, WindowInsets theme, int flags) {
        this.header = header;
        this.items = items;
        this.onItemClick = onItemClick;
        this.scope = scope;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) flagsObj).getClass();
        // The change value is a fixed constant. It depends neither on the constructor's flags
        // argument nor on the Integer passed to invoke.
        int changed = ChangedFlags.a(1);
        OccupationScreenKt.OccupationScreenContent(header, items, onItemClick, scope, theme, composer, changed);
        return Unit.INSTANCE;
    }
}
