package app.bottomsheet;

import logging.AppLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SideEffectIgnorer implements Function1 {
    @Override
    public final Object invoke(Object effect) {
        // Every effect is logged and dropped; its value is never inspected.
        AppLogger.logger.log("Ignore SideEffect in BottomSheet");
        return Unit.INSTANCE;
    }
}
