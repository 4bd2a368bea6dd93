/*
 * A component factory that passes the container to TransportRegistrar.a and returns its result.
 */
package app.transport;

import com.google.firebase.datatransport.TransportRegistrar;

import pe.a0_2;

public final class TransportComponentA implements pe.e_2 {
    @Override
    public final Object c(a0_2 container) {
        return TransportRegistrar.a(container);
    }
}
