package app.compose.widgets;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * SnackbarKt.kt's host under the class name the hand-compiled callers use (its Kotlin facade is SnackbarKtKt).
 * They pass (hostState, modifier, windowInsets, composer, changed) and leave out the $default mask: a null
 * modifier or insets takes the function's default.
 */
public final class SnackbarKt {
    private SnackbarKt() {}

    public static void SnackbarHost(SnackbarHostState hostState, Modifier modifier, WindowInsets windowInsets, Composer composer, int changed) {
        SnackbarKtKt.SnackbarHost(hostState, modifier, windowInsets, composer, changed, (modifier == null ? 2 : 0) | (windowInsets == null ? 4 : 0));
    }
}
