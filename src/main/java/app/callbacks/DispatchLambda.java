/*
 * Function1 that ignores its argument and returns a fixed result chosen by index.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Возвращает постоянный результат в зависимости от индекса. */
public final class DispatchLambda implements Function1 {

    /** Индекс лямбда-обработчика (0–1). */
    public final int index;

    public DispatchLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object self) {
        // Index 0 returns a boxed true. Any other index returns Unit.
        switch (index) {
            case 0:
                return true;
            default:
                return Unit.INSTANCE;
        }
    }
}
