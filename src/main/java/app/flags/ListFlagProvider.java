/*
 * Shared singleton ValueSource whose get() fetches the current object held by mc_2.b and returns
 * its w0() result.
 */
package app.flags;

import java.util.List;

public final class ListFlagProvider implements ValueSource {
    public static final ListFlagProvider INSTANCE = new ListFlagProvider();

    @Override
    public final Object get() {
        List flags = VerificationMapper.flags;
        return com.google.android.gms.internal.measurement.mc_2.b.get().w0();
    }
}
