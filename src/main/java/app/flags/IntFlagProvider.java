/*
 * Shared singleton ValueSource whose get() casts pc_2.b.a.a to qc_2, calls its a(), and returns
 * the result cast to int and boxed.
 */
package app.flags;

import java.util.List;

/**
 * A [ValueSource] that returns an integer value.
 */
public final class IntFlagProvider implements ValueSource {
    public static final IntFlagProvider INSTANCE = new IntFlagProvider();

    @Override
    public final Object get() {
        List flags = VerificationMapper.flags;
        return (int) ((com.google.android.gms.internal.measurement.qc_2) com.google.android.gms.internal.measurement.pc_2.b.a.a)
                .a();
    }
}
