package app.ui.callbacks;

import androidx.compose.runtime.a_2;

import app.compose.content.ActionButton;
import app.compose.content.ClickHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeClickLambda implements Function2 {
    public final Function1 onClick;

    public ComposeClickLambda(Function1 function1) {
        this.onClick = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        a_2 composer = (a_2) obj;
        // Only the low two bits of intValue are read. For example, 2 yields (0, false) and 3
        // yields (1, true).
        int intValue = ((Number) obj2).intValue();
        // Skip the content when the composer reports nothing to recompose
        if (composer.B(intValue & 1, (intValue & 3) != 2)) {
            Function1 function1 = this.onClick;
            boolean changed = composer.J(function1);
            Object remembered = composer.g();
            // The ClickHandler is rebuilt only when onClick changes or nothing is remembered yet,
            // so recompositions reuse the same instance.
            if (changed || remembered == a_2.a_3.a) {
                remembered = new ClickHandler(1, function1);
                composer.D(remembered);
            }
            ActionButton.render((Function0) remembered, null, false, null, null, ButtonStyles.filledLambda, composer, 1572864, 62);
        } else {
            composer.w();
        }
        return Unit.INSTANCE;
    }
}
