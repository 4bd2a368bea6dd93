/*
 * Composable content lambda that draws a secondary-style action button only when the captured text
 * is non-empty. The button's Function0 is a remembered DataParser of kind 0 built around onClick.
 */
package app.ui.callbacks;

import app.compose.content.ActionButtons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.compose.letters.Letters;

public final class ConditionalButtonContent implements Function2 {
    public final String text;
    public final Function1 onClick;

    public ConditionalButtonContent(String text, Function1 onClick) {
        this.text = text;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int intValue = (Integer) flagsObj;
        // When Letters.B returns false, the whole group is skipped and neither branch below runs.
        if (Letters.B(composer, intValue & 1, (intValue & 3) != 2)) {
            // A null text throws here. An empty text takes the else branch, which opens and closes
            // its own keyed group without drawing a button.
            if (text.length() > 0) {
                Letters.K(composer, -1010122238);
                Function1 onClick = this.onClick;
                boolean changed = composer.changed(onClick);
                Object value = composer.rememberedValue();
                // The DataParser is rebuilt only when onClick changed or nothing is remembered
                // yet.
                if (changed || value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    value = new DataParser(0, onClick);
                    composer.updateRememberedValue(value);
                }
                ActionButtons.actionButton((Function0) value, null, false, null, null, PreviewStyles.secondaryLambda, composer, 1572864, 62);
                Letters.C(composer);
            } else {
                Letters.K(composer, -1009638855);
                Letters.C(composer);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
