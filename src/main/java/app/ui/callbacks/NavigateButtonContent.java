/*
 * Composable content lambda that draws a text-style action button. Its Function0 is a remembered
 * ClickHandler of kind 0, which invokes onClick with an empty string when run.
 */
package app.ui.callbacks;

import app.compose.content.ActionButtons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.compose.letters.Letters;

public final class NavigateButtonContent implements Function2 {
    public final Function1 onClick;

    public NavigateButtonContent(Function1 onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int intValue = (Integer) flagsObj;
        // When Letters.B returns false, no button is emitted and the group is skipped.
        if (Letters.B(composer, intValue & 1, (intValue & 3) != 2)) {
            Function1 onClick = this.onClick;
            boolean changed = composer.changed(onClick);
            Object value = composer.rememberedValue();
            // A new ClickHandler is made only when onClick differs from the previous composition
            // or nothing is remembered yet; otherwise the same instance is reused.
            if (changed || value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                value = new ClickHandler(0, onClick);
                composer.updateRememberedValue(value);
            }
            ActionButtons.actionButton((Function0) value, null, false, null, null, ButtonStyles.textLambda, composer, 1572864, 62);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
