/*
 * When invoked, reads the current keypad text, parses it with the format state's locale and
 * default format, and hands the number to onValue as a Double.
 */
package app.keypad;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import format.NumberFormatKt;

public final class OddsValueReader implements Function0 {

    public final NumberFormatState formatState;

    public final Function1 onValue;

    public OddsValueReader(Function1 onValue, NumberFormatState formatState) {
        this.formatState = formatState;
        this.onValue = onValue;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // parsed input, or 0 when it cannot be parsed
        Number currentValue = NumberFormatKt.parseNumber(this.formatState.getText(), this.formatState.getLocale(), NumberFormatState.Companion.getDefaultFormat());
        // Unparseable text is reported as 0.0 rather than skipped, so onValue runs once on every
        // call.
        this.onValue.invoke(Double.valueOf(currentValue != null ? currentValue.doubleValue() : 0.0d));
        return Unit.INSTANCE;
    }
}
