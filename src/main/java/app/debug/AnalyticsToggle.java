/*
 * Adapts a one-argument Boolean callback into the two-argument onToggle by forwarding the value
 * with AnalyticsTracker.FIREBASE_ANALYTICS, then returning Unit.
 */
package app.debug;

import app.util.AnalyticsTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AnalyticsToggle implements Function1 {
    public final Function2 onToggle;

    public AnalyticsToggle(Function2 onToggle) {
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object value) {
        // A value that is not a Boolean throws ClassCastException here, before onToggle runs.
        Boolean bool = (Boolean) value;
        this.onToggle.invoke(AnalyticsTracker.FIREBASE_ANALYTICS, bool);
        return Unit.INSTANCE;
    }
}
