/*
 * Zero-argument task chosen by kind. Kind 0 runs the captured Function0 and returns true. Kind 1
 * passes the captured value, cast to String, to a Braze manager call and returns its result. Any
 * other kind wraps the captured DrawablePainter in a new DrawableCallback.
 */
package app.compose.content;

import kotlin.jvm.functions.Function0;

import app.ui.drawable.DrawablePainter;
import app.ui.drawable.DrawablePainter.DrawableCallback;

public final class TaskInvoker implements Function0 {
    // Selects which of the bundled lambda bodies runs
    public final int kind;
    public final Object captured;
    public TaskInvoker(int i, Object captured) {
        this.kind = i;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function0)this.captured).invoke();
                return true;
            case 1:
                return com.braze.managers.v0_2.b((String)this.captured);
            default:
                return new DrawableCallback((DrawablePainter)this.captured);
        }
    }
}
