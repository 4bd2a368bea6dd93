/*
 * Returns one of five results chosen by the kind fixed at construction: kind 0 builds a service
 * list holding a single SideloadedAppUpdateDataMapperRef, kinds 1 and 2 always throw, kind 3
 * delegates to BrazePushReceiver.Companion.q(), and every other kind delegates to Braze.l1().
 */
package app.braze.services;

import androidx.compose.runtime.c_2;

import app.collections.IteratorAdapters;
import app.collections.SequenceCollectors;
import app.errors.UnreachableException;
import app.mappers.SideloadedAppUpdateDataMapperRef;

import com.braze.Braze;
import com.braze.push.BrazePushReceiver;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlin.jvm.functions.Function0;

public final class ServiceLoaderSupplier implements Function0 {
    public final int kind;

    public ServiceLoaderSupplier(int kind) {
        this.kind = kind;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The service implementations are listed directly instead of being looked up at runtime.
                Iterator it;
                try {
                    it = Arrays.asList(new DataMapperService[]{new SideloadedAppUpdateDataMapperRef()}).iterator();
                } catch (Throwable e) {
                    // A failure while creating the mapper or its iterator surfaces as
                    // ServiceConfigurationError, with the original cause attached.
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                return ServiceLists.of(SequenceCollectors.toList(IteratorAdapters.asSequence(it)));
            case 1:
                // Passes the message to c_2.b before throwing, so a kind of 1 never returns a
                // value.
                c_2.b("Unexpected call to default provider");
                throw new UnreachableException(0);
            case 2:
                throw new IllegalStateException("Dialog is not dismissable; This should not have been reachable");
            case 3:
                return BrazePushReceiver.Companion.q();
            default:
                return Braze.l1();
        }
    }
}
