/*
 * Adapts a one-argument switch callback to a two-argument handler. The first argument is fixed to
 * AnalyticsTracker.ADJUST_ANALYTICS and the new Boolean is forwarded as the second.
 */
package app.debug;

import app.util.AnalyticsTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AdjustAnalyticsToggle implements Function1 {
    public final Function2 onToggle;

    public AdjustAnalyticsToggle(Function2 function2) {
        this.onToggle = function2;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean z = (Boolean) obj;
        this.onToggle.invoke(AnalyticsTracker.ADJUST_ANALYTICS, z);
        return Unit.INSTANCE;
    }
}
