/*
 * Two-argument callback. Index 0 treats factory as a scrollable node and launches a coroutine that
 * scrolls by the given x and y offsets. Any other index treats factory as composable content and
 * runs it with the composer and change flags it receives.
 */
package app.callbacks;

import androidx.compose.runtime.Composer;

import content.ComposedContent;
import coroutines.jobs.CoroutineBuilders;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.compose.letters.Letters;

/**
 * Launches a scroll by the given offsets, or runs composable content.
 */
public final class DragUpdateHandler implements Function2 {

    /** Индекс лямбда-обработчика (0–1). */
    public final int index;

    public final Object factory;

    public DragUpdateHandler(int index, Object factory) {
        this.index = index;
        this.factory = factory;
    }

    @Override
    public final Object invoke(Object value1, Object value2) {
        switch (index) {
            // Returns true as soon as the coroutine is launched, without waiting for the scroll to
            // finish.
            case 0: {
                ScrollableNode dragTarget = (ScrollableNode) factory;
                float x = (Float) value1;
                float y = (Float) value2;
                CoroutineBuilders.launch(dragTarget.getCoroutineScope(), null, null, new ScrollByBlock(dragTarget, x, y, null), 3);
                return true;
            }
            default: {
                ComposedContent content = (ComposedContent) factory;
                Composer $composer = (Composer) value1;
                // Only the lowest bit and whether the low two bits equal 2 are passed on. For
                // example, $changed of 2 passes false as the second argument. The content runs
                // through $composer.M only when Letters.B returns true, otherwise Letters.w is
                // called.
                int $changed = ((Integer) value2).intValue();
                if (Letters.B($composer, $changed & 1, ($changed & 3) != 2)) {
                    $composer.M(content);
                } else {
                    Letters.w($composer);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
