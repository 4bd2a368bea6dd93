/*
 * Per-thread Boolean that starts as FALSE on each thread until it is set.
 */
package app.api.internal;

public final class ThreadLocalFlag extends ThreadLocal {

    @Override
    public final Object initialValue() {
        return Boolean.FALSE;
    }
}
