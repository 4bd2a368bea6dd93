/*
 * Shared singleton that reports monotonic device time and loads values through a static supplier.
 * Its b and d methods do nothing.
 */
package clocks;

import android.os.SystemClock;

import com.google.android.gms.internal.measurement.mc_2;

import app.flags.ValueSource;
import app.flags.VerificationMapper;

import java.util.List;

import x4.c1_2;

public class SystemClockSource
implements ToStringFinisher,
ValueSource,
c1_2 {
    public static final SystemClockSource INSTANCE = new SystemClockSource();

    public SystemClockSource() {
    }

    @Override
    public Object loadValues() {
        List values = VerificationMapper.values;
        return mc_2.b.get().i();
    }

    @Override
    public void b() {
    }

    @Override
    public long nowMillis() {
        // elapsedRealtime counts milliseconds since boot, including deep sleep, so only
        // differences between readings are meaningful.
        return SystemClock.elapsedRealtime();
    }

    @Override
    public void d() {
    }
}
