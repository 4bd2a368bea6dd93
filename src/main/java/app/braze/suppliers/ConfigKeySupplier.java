/*
 * Evaluates one of three operations on a single captured value, with kind choosing both the
 * operation and the type that value must have.
 */
package app.braze.suppliers;

import app.models.TextEntry;

import com.braze.Braze;
import com.braze.configuration.e_2;
import com.braze.events.InAppMessageEvent;

import kotlin.jvm.functions.Function0;

public final class ConfigKeySupplier implements Function0 {
    public final int kind;
    public final Object value;

    public ConfigKeySupplier(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public final Object invoke() {
        boolean result = false;
        switch (this.kind) {
            case 0:
                return e_2.a((String) this.value);
            case 1:
                String text = ((TextEntry) this.value).text;
                // Yields true only when text is non-null and passes TextEntry.Companion.isValid;
                // the null check runs first, so isValid never receives null.
                if (text != null && TextEntry.Companion.isValid(text)) {
                    result = true;
                }
                return Boolean.valueOf(result);
            default:
                return Braze.i0((InAppMessageEvent) this.value);
        }
    }
}
