/*
 * Kind 0 sends BetSlipEvent.CloseComponentClick to a Function1 target. Any other kind returns the
 * result of JavascriptInterfaceBase.b on a String target.
 */
package app.eventlist;

import com.braze.ui.JavascriptInterfaceBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class JavascriptInterfaceTask implements Function0 {

    public final int kind;

    /**
     * Its expected type depends on kind, and a wrong type throws ClassCastException inside invoke.
     */
    public final Object target;

    public JavascriptInterfaceTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(BetSlipEvent.CloseComponentClick.INSTANCE);
                return Unit.INSTANCE;
            default:
                return JavascriptInterfaceBase.b((String) this.target);
        }
    }
}
