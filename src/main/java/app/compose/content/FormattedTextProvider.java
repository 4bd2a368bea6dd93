package app.compose.content;

import java.util.Locale;

import material.CalendarModel;
import material.DateInputFormat;
import androidx.compose.runtime.MutableState;
import textinput.TextSpec;

import kotlin.jvm.functions.Function0;

/**
 * Produces the error-message state for a date input from its current text. Empty text yields an
 * empty message without parsing. Otherwise the text is parsed by the calendar model with the
 * delimiter-free pattern and the locale, and the validator's message for that parse result becomes
 * the state's value.
 */
public final class FormattedTextProvider implements Function0 {
    public final DateInputValidator textSource;
    public final CalendarModel textMeasurer;
    public final DateInputFormat textStyle;
    public final Locale locale;
    public final MutableState textState;

    public FormattedTextProvider(DateInputValidator textSource, CalendarModel textMeasurer, DateInputFormat textStyle, Locale locale, MutableState textState) {
        this.textSource = textSource;
        this.textMeasurer = textMeasurer;
        this.textStyle = textStyle;
        this.locale = locale;
        this.textState = textState;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.textState;
        String value = ((TextSpec) mutableState.getValue()).annotatedString.text;
        // A length is never negative, so this is an emptiness check: for text "", parse and
        // validate are skipped.
        if (value.length() <= 0) {
            return androidx.compose.runtime.l_2.g("");
        }
        String message = this.textSource.validate(
                this.textMeasurer.parse(((TextSpec) mutableState.getValue()).annotatedString.text, this.textStyle.patternWithoutDelimiters, this.locale),
                this.locale
        );
        return androidx.compose.runtime.l_2.g(message);
    }
}
