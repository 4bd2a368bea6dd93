/*
 * Function0 that returns a value chosen by index. Index 0 resolves the value from a ValueSource
 * through Lookups. The other indexes pass the source to a Braze helper and return its result.
 */
package app.callbacks;

import android.content.Intent;

import com.braze.Braze;
import com.braze.events.BrazeUserChangeEvent;
import com.braze.push.BrazePushReceiver;

import kotlin.jvm.functions.Function0;
import lookup.Lookups;
import lookup.ValueSource;

/**
 * Lambda providers that resolve values or call Braze helpers.
 */
public final class ProviderLambda implements Function0 {

    /** Индекс лямбда-обработчика (0–3). */
    public final int index;

    public final Object source;

    public ProviderLambda(int index, Object source) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Each index expects a source of a matching type. If the type is wrong, the cast fails
        // with ClassCastException.
        switch (index) {
            case 0: {
                ValueSource factory = (ValueSource) source;
                // The source's current value is read on every call and then resolved, so each call
                // may return a different result.
                Object resolved = Lookups.resolve(factory.getValue());
                return resolved;
            }
            case 1: {
                BrazeUserChangeEvent json = (BrazeUserChangeEvent) source;
                return com.braze.managers.j_2.b(json);
            }
            case 2: {
                return BrazePushReceiver.Companion.n((Intent) source);
            }
            // Every index other than 0, 1 or 2 ends up here, and the source must be a Braze
            // instance.
            default:
                return Braze.F((Braze) source);
        }
    }
}
