package app.compose.letters;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.error.ui.UiError;
import app.ui.BaseScreenKt;
import app.contract.ItemHolder;
import app.main.LastVisitedTabEffectKt;
import app.nav.routes.NavGroup;
import app.ui.slots.SlotsScreenKtKt;
import app.viewmodels.SlotsViewModel;
import app.webview.WebScreenKt;
import app.webview.WebScreenState;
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

    /** The web screen (app.webview.WebScreen). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void webScreen(WebScreenState state, Modifier modifier, String screenName, Object onCommand, Object onViewEvent, Object onWebEvent,
                                 WindowInsets windowInsets, boolean applyNavigationBarsInsets, Composer composer, int changed, int dflt) {
        WebScreenKt.WebScreen(state, modifier, screenName, (Function1) onCommand, (Function1) onViewEvent, (Function1) onWebEvent, windowInsets,
                applyNavigationBarsInsets, composer, changed, dflt);
    }

    /** The last visited product tab (app.main.LastVisitedTabEffect). */
    public static void lastVisitedTabEffect(ItemHolder itemHolder, NavGroup navGroup, Composer composer, int changed) {
        LastVisitedTabEffectKt.LastVisitedTabEffect(itemHolder, navGroup, composer, changed);
    }

    /** The casino lobby (app.ui.slots.SlotsScreen); a null contentPadding takes the screen's default. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void slotsScreen(SlotsViewModel.SlotsScreenState state, Modifier modifier, Object onBack, Object onEvent, Object onClick,
                                   WindowInsets contentPadding, Composer composer, int changed) {
        SlotsScreenKtKt.SlotsScreen(state, modifier, (Function1) onBack, (Function1) onEvent, (Function1) onClick, contentPadding, composer, changed,
                contentPadding == null ? 32 : 0);
    }
}
