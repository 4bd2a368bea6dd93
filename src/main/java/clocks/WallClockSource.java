/*
 * Singleton value source that tells wall time. nowMillis returns milliseconds since the Unix
 * epoch, which can jump when the system clock is changed.
 */
package clocks;

import com.google.android.gms.internal.measurement.xd_2;

import app.flags.ValueSource;
import app.flags.VerificationMapper;

import java.util.List;

public final class WallClockSource
implements ToStringFinisher,
ValueSource {
    public static final WallClockSource INSTANCE = new WallClockSource();

    @Override
    public Object loadValues() {
        List values = VerificationMapper.values;
        return xd_2.b.get().f();
    }

    @Override
    public long nowMillis() {
        return System.currentTimeMillis();
    }
}
