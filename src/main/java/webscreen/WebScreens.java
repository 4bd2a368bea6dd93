/*
 * Lets the Kotlin functions in WebViewState.kt call the web screen composables in their compiled
 * form, passing the composer and the changed and default masks through unchanged.
 */
package webscreen;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import app.main.CommandDispatcher;
import kotlin.Pair;

/** The web screens' composables called in compiled form (with composer, $changed, $default). */
public final class WebScreens {
    private WebScreens() {}

    @SuppressWarnings("rawtypes")
    public static Pair rememberToolbarState(NavHostController navController, Composer composer, int changed) {
        // Returns a raw Pair holding the toolbar state and the title override function.
        return WebViewStateKt.rememberToolbarState(navController, composer, changed);
    }

    /**
     * windowInsets arrives untyped and is cast to WindowInsets here; any other non-null object
     * throws ClassCastException.
     */
    public static void webScreenComposable(NavBackStackEntry entry, CommandDispatcher sideEffectHandler, Modifier modifier,
                                           Object windowInsets, Composer composer, int changed, int defaults) {
        app.dispatch.WebScreenComposableKt.WebScreenComposable(entry, sideEffectHandler, modifier, (WindowInsets) windowInsets,
                composer, changed, defaults);
    }
}
