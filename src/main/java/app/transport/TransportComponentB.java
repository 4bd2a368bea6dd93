/*
 * A component factory that delegates to TransportRegistrar.b. It also has a static helper that
 * appends a number to a prefix, so "item" and 3 give "item3".
 */
package app.transport;

import com.google.firebase.datatransport.TransportRegistrar;

import pe.a0_2;

public final class TransportComponentB implements pe.e_2 {
    public static String appendIndex(int index, String prefix) {
        return new StringBuilder(prefix).append(index).toString();
    }

    @Override // pe.e_2
    public Object c(a0_2 container) {
        return TransportRegistrar.b(container);
    }
}
