/*
 * Captures a kind and two arguments and, on invoke, forwards them to one of two static calls,
 * passing second before first in the kind 0 case.
 */
package app.braze.suppliers;

import com.braze.configuration.CachedConfigurationProvider;
import com.braze.models.outgoing.BrazeProperties;

import kotlin.jvm.functions.Function0;

public final class CachedPropertiesSupplier implements Function0 {
    public final int kind;
    public final String first;
    public final Object second;

    public CachedPropertiesSupplier(int kind, String first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CachedConfigurationProvider.f(this.second, this.first);
            default:
                // Any kind other than 0 requires second to be a BrazeProperties, or the cast
                // throws ClassCastException.
                return com.braze.models.outgoing.event.a_2.b(this.first, (BrazeProperties) this.second);
        }
    }
}
