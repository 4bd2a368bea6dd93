package app.atomic

import android.os.Build
import java.util.concurrent.atomic.AtomicReference

fun <V> AtomicReference<V>.weakCompareAndSet(
    expect: V,
    update: V
) : Boolean
{

    // From API 33 the platform method is used; older levels emulate it with compareAndSet.
    if(Build.VERSION.SDK_INT >= 33) {

        return weakCompareAndSetVolatile(expect, update)
    }

    // Retries as long as the current value is still the expected instance.
    while(true) {

        if(compareAndSet(expect, update)) {

            return true
        }

        if(get() !== expect) {

            return false
        }
    }
}
