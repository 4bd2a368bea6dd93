/*
 * Two composable calls share one class, picked by kind: kind 0 renders a
 * RealityCheckDialog.Renderer against dialog visuals, and any other kind calls
 * LifecycleEffects.observe with the first value, a lifecycle object and the callback. Both
 * branches take the Composer from the first argument and only cast the second.
 */
package app.realitycheck;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.t_2;
import effects.LifecycleEffects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.ChangedFlags;

public final class SwitchableRenderer implements Function2 {

    public final int kind;

    public final Object first;

    public final Object second;

    public final Function1 callback;

    /**
     * kind alone picks the branch in invoke, so first and second must hold the types that branch
     * casts them to, or a ClassCastException follows.
     */
    public SwitchableRenderer(int index, int kind, Object obj, Object obj2, Function1 function1) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch(this.kind) {
            case 0:
                RealityCheckDialog.Renderer renderer = (RealityCheckDialog.Renderer) this.first;
                RealityCheckDialogVisuals state = (RealityCheckDialogVisuals) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = ChangedFlags.update(1);
                renderer.render(state, this.callback, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                t_2 lifecycle = (t_2) this.second;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // This branch feeds the constant 7 to ChangedFlags.update, while the renderer
                // branch uses 1.
                int changedFlags2 = ChangedFlags.update(7);
                LifecycleEffects.observe(this.first, lifecycle, this.callback, composer2, changedFlags2);
                return Unit.INSTANCE;

        }
    }
}
