/*
 * Composes one item of a lazy list by its overall index. It finds the interval holding that index
 * in the stored content, converts the index to a position inside that interval, and calls that
 * interval's item lambda with the shared item scope.
 */
package g0;

import androidx.compose.runtime.Composer;

import i0.Interval;
import i0.IntervalList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.compose.letters.Letters;

public final class ItemContentComposable implements Function2 {
    public final int index;
    public final TextFieldComposable options;

    public ItemContentComposable(TextFieldComposable textFieldComposable, int i) {
        this.options = textFieldComposable;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Mask 3 keeps bits 0 and 1, and a result of 2 makes the second argument false. When
        // Letters.B returns false, Letters.w runs and no item is composed.
        if (Letters.B(composer, intValue & 1, (intValue & 3) != 2)) {
            TextFieldComposable textFieldComposable = this.options;
            IntervalList<IntervalContent> intervals = textFieldComposable.content.intervals;
            int index = this.index;
            // For index 13 in an interval starting at 10, the item lambda receives 3, and the
            // flags passed to it are always 0.
            Interval interval = intervals.get(index);
            // Index relative to the start of the interval holding this item.
            int i = index - interval.startIndex;
            ((IntervalContent) interval.value).item.invoke(textFieldComposable.itemScope, Integer.valueOf(i), composer, Integer.valueOf(0));
        } else {
            Letters.w(composer);
        }
        return Unit.INSTANCE;
    }
}
