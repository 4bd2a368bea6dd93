package app.compose.content;

import java.util.Locale;

import material.CalendarDate;
import material.CalendarModel;
import material.DateInputFormat;
import androidx.compose.runtime.MutableState;
import textinput.TextSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Handles edits in a date text field. It accepts only digit input no longer than the
 * delimiter-free date pattern, stores the accepted text, and reports a parsed date through
 * onResult. Text shorter than the pattern clears the error message and reports null. Full-length
 * text is parsed and validated, and its UTC milliseconds are reported only when validation leaves
 * an empty message. Rejected input changes no state and does not call the callback.
 */
public final class TextChangeHandler implements Function1 {
    public final DateInputFormat textStyle;
    public final MutableState textState;
    public final Function1 onResult;
    public final CalendarModel textMeasurer;
    public final Locale locale;
    public final DateInputValidator textSource;
    public final MutableState valueState;

    public TextChangeHandler(DateInputFormat textStyle, MutableState mutableState, Function1 function1, CalendarModel textMeasurer, Locale locale, DateInputValidator textSource, MutableState mutableState2) {
        this.textStyle = textStyle;
        this.textState = mutableState;
        this.onResult = function1;
        this.textMeasurer = textMeasurer;
        this.locale = locale;
        this.textSource = textSource;
        this.valueState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        TextSpec textSpec = (TextSpec) obj;
        String str = textSpec.annotatedString.text;
        // Length is checked first, so over-long input is dropped without scanning; with an
        // 8-character pattern, 9 digits are ignored.
        if (str.length() <= this.textStyle.patternWithoutDelimiters.length()) {
            int i = 0;
            while (true) {
                if (i < str.length()) {
                    // Character.isDigit also accepts non-ASCII Unicode digits, not only 0 to 9.
                    if (!Character.isDigit(str.charAt(i))) {
                        z = false;
                        break;
                    }
                    i++;
                } else {
                    z = true;
                    break;
                }
            }
            if (z) {
                this.valueState.setValue(textSpec);
                String trimmed = StringsKt.trim(str).toString();
                // Trimming does not change digit-only text, so this compares the raw length: 5
                // digits against an 8-character pattern clear the message and report null.
                if (trimmed.length() == 0 || trimmed.length() < this.textStyle.patternWithoutDelimiters.length()) {
                    this.textState.setValue("");
                    this.onResult.invoke(null);
                } else {
                    CalendarDate date = this.textMeasurer.parse(trimmed, this.textStyle.patternWithoutDelimiters, this.locale);
                    this.textState.setValue(this.textSource.validate(date, this.locale));
                    // The message is read back from textState, so a non-empty validation message
                    // or a null parse result both report null.
                    this.onResult.invoke(((CharSequence) this.textState.getValue()).length() == 0 && date != null ? Long.valueOf(date.utcTimeMillis) : null);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
