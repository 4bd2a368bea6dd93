/*
 * Runs one of three deferred actions on a single captured argument when invoked: a static call
 * whose result is returned, setting a MutableState to false, or navigating to the search route.
 * The last two return Unit.
 */
package app.deferred.extra;

import app.nav.routes.NavRouteExtensionsKt;
import app.nav.routes.NavRoutes;

import c6.d1_2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ArgActionCall implements Function0<Object> {
    public final int index;
    public final Object arg;
    public ArgActionCall(int i, Object a) { this.index = i; this.arg = a; }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: return com.braze.triggers.actions.c_2.b((com.braze.triggers.actions.c_2) arg);
            case 1: {
                ((MutableState) arg).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                // Passes the captured d1_2 value to navigateWithPopDefaults with
                // NavRoutes.SearchRoute as the target; the two nulls and the trailing 14 go to
                // that function unchanged.
                NavRouteExtensionsKt.navigateWithPopDefaults((d1_2) arg, NavRoutes.SearchRoute.instance, null, null, 14);
                return Unit.INSTANCE;
            }
        }
    }
}
