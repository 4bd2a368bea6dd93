package app.compose.letters;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.error.ui.UiError;
import app.ui.BaseScreenKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The project's own composables called in compiled form by hand-compiled screens (composer, $changed and
 * $default passed through, so the real function applies its defaults).
 */
public final class CompiledScreens {
    private CompiledScreens() {}

    /** The screen frame (app.ui.BaseScreen) with its content as a BoxScope composable lambda. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void baseScreen(Object onClick, WindowInsets windowInsets, Modifier modifier, UiError error, boolean isLoading,
                                  Object content, Composer composer, int changed, int dflt) {
        BaseScreenKt.BaseScreen((Function1) onClick, windowInsets, modifier, error, isLoading, (Function3) content, composer, changed, dflt);
    }
}
