/*
 * Accepts any side effect, logs a fixed debug message through AppLogger, and otherwise discards
 * it, returning Unit.
 */
package app.bottomsheet;

import app.webcookie.AppLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SideEffectIgnorer implements Function1<Object, Unit> {
    @Override
    public final Unit invoke(Object effect) {
        AppLogger.Logger.debug("Ignore SideEffect in BottomSheet");
        return Unit.INSTANCE;
    }
}
