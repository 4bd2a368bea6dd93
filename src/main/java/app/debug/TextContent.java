/*
 * Composable lambda that shows a fixed string with default text settings. It skips its group when
 * Letters.B returns false for the incoming flags.
 */
package app.debug;

import app.compose.content.Text;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.compose.letters.Letters;

public final class TextContent implements Function2 {
    /**
     * Set once at construction; showing a different string needs a new instance.
     */
    public final String text;

    public TextContent(String str) {
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if (Letters.B(composer, intValue & 1, (intValue & 3) != 2)) {
            Text.show(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
