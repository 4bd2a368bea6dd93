/*
 * Always produces 0.0f; owner is touched only through getClass(), which throws
 * NullPointerException if owner is null.
 */
package app.compose.content;

import material.FloatProducer;

public final class ZeroFloatProvider implements FloatProducer {
    public final ThemeState owner;

    public ZeroFloatProvider(ThemeState owner) {
        this.owner = owner;
    }

    public final float invoke() {
        this.owner.getClass();
        return 0.0f;
    }
}
