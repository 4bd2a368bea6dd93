/*
 * Supplies a value chosen by the fixed integer kind each time invoke runs: kind 0 builds an empty
 * service list from a zero-length array, and any other kind delegates to Braze.u1().
 */
package app.braze.services;

import app.collections.IteratorAdapters;
import app.collections.SequenceCollectors;

import com.braze.Braze;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlin.jvm.functions.Function0;

public final class EmptyServiceLoaderSupplier implements Function0 {
    public final int kind;

    public EmptyServiceLoaderSupplier(int kind) {
        this.kind = kind;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // No implementations are registered for this service type.
                Iterator it;
                try {
                    it = Arrays.asList(new OptionalService[0]).iterator();
                } catch (Throwable e) {
                    // Any failure while building the iterator is rethrown as
                    // ServiceConfigurationError, keeping the original message and cause.
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                return ServiceLists.of(SequenceCollectors.toList(IteratorAdapters.asSequence(it)));
            default:
                return Braze.u1();
        }
    }
}
