/*
 * Stores every argument of one logoHeader call in final fields so the composer can replay the call
 * later. invoke takes the composer as its first argument and rebuilds the change flags before
 * forwarding.
 */
package app.dialog;

import androidx.compose.foundation.layout.WindowInsets;
import state.ChangedFlags;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that re-invokes logoHeader with the captured arguments.
 */
public final class SheetInvoker implements Function2 {

    public final String title;

    public final Modifier state;

    public final boolean enabled;

    public final boolean visible;

    public final String subtitle;

    public final Function0 onClick;

    public final Function0 onLongClick;

    public final WindowInsets colors;

    /**
     * The changed argument is accepted but not stored; invoke uses a fixed flag value instead.
     */
    public SheetInvoker(String title,Modifier state,boolean enabled,boolean visible,String subtitle,Function0 onClick,Function0 onLongClick,WindowInsets colors,int changed) {
        this.title = title;
        this.state = state;
        this.enabled = enabled;
        this.visible = visible;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.colors = colors;
    }

    /**
     * The first argument is cast to Composer. The second is read as a Number but its value is
     * ignored.
     */
    @Override
    public final Object invoke(Object obj,Object obj2) {
        ((Number) obj2).intValue();
        // A constant is passed to ChangedFlags.update rather than any value captured from the
        // original call.
        int changedFlags = ChangedFlags.update(433);
        LogoHeaderKt.logoHeader(this.title,this.state,this.enabled,this.visible,this.subtitle,this.onClick,this.onLongClick,this.colors,(Composer) obj,changedFlags);
        return Unit.INSTANCE;
    }
}
