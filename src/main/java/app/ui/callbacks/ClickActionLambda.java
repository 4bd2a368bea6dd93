/*
 * Holds two no-argument callbacks picked by kind: kind 0 sends LoadUserData to the Function1 in
 * target and returns Unit, while any other kind passes target to com.braze.managers.h1_2.a and
 * returns whatever that call returns.
 */
package app.ui.callbacks;

import app.events.AddressFormAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickActionLambda implements Function0 {
    public final int kind;
    public final Object target;

    public ClickActionLambda(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(AddressFormAction.LoadUserData.INSTANCE);
                return Unit.INSTANCE;
            default:
                return com.braze.managers.h1_2.a((com.braze.events.internal.t_2) this.target);
        }
    }
}
