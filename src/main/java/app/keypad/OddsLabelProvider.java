/*
 * Builds the money-formatted label for the current keypad input. It parses the input text with the
 * format state's locale and default format, passes the number and the captured odds to calculate,
 * and formats the result as money in the captured locale and currency. Nothing is cached, so each
 * call reflects the text at that moment.
 */
package app.keypad;

import com.belmenix.app.entities.domain.Odds;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import format.NumberFormatKt;
import format.NumberStyle;

public final class OddsLabelProvider implements Function0 {

    public final Function2 calculate;

    public final NumberFormatState formatState;

    public final double odds;

    public final Locale locale;

    public final String currency;

    public OddsLabelProvider(Function2 calculate, NumberFormatState formatState, double odds, Locale locale, String currency) {
        this.calculate = calculate;
        this.formatState = formatState;
        this.odds = odds;
        this.locale = locale;
        this.currency = currency;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // parsed input, or 0 when it cannot be parsed
        Number currentValue = NumberFormatKt.parseNumber(this.formatState.getText(), this.formatState.getLocale(), NumberFormatState.Companion.getDefaultFormat());
        double current = currentValue != null ? currentValue.doubleValue() : 0.0d;
        // calculate receives the parsed amount and the odds wrapped through Odds.box_impl, and its
        // result must be a Number or the cast fails. Text that fails to parse is sent as 0.0.
        Number result = (Number) this.calculate.invoke(Double.valueOf(current), Odds.box_impl(this.odds));
        double doubleValue = result.doubleValue();
        // Parsing uses the format state's locale, while formatting uses the captured one; these
        // are separate values.
        return NumberFormatKt.formatNumber(Double.valueOf(doubleValue), this.locale, new NumberStyle.MoneyStyle(this.currency, true));
    }
}
