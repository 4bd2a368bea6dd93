/*
 * Forwards calls to the project's own screens, effects and rows in the form that takes the
 * composer and the $changed/$default masks, for callers that hold callbacks and content as Object.
 * Each wrapper casts those values to the Function0, Function1, Function2 or Function3 type the
 * target declares; a wrong type fails there with a ClassCastException. Most wrappers pass the
 * caller's masks through untouched. slotsScreen builds its $default mask from whether
 * contentPadding is null. lastVisitedTabEffect, sportTitle and both rememberPersisted wrappers
 * take no $default mask at all.
 */
package app.compose.letters;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.error.ui.UiError;
import app.ui.BaseScreenKt;
import app.contract.ItemHolder;
import app.main.LastVisitedTabEffectKt;
import app.nav.routes.NavGroup;
import app.scrollstate.LifecycleEffectsKt;
import app.scrollstate.PersistedLazyListStateKtKt;
import app.scrollstate.PersistedScrollStateKt;
import app.compose.layout.ScrollStateHolder;
import app.ui.sports.SportTitleKt;
import app.eventlist.EventListKtKt;
import app.eventlist.ShowConfiguration;
import com.belmenix.app.entities.domain.EventItemData;
import app.quickbet.QuickBetContainer;
import com.belmenix.app.entities.domain.sport.Sport;
import com.belmenix.app.ui.compose.common.ScrollPosition;
import kotlin.jvm.functions.Function0;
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
    /**
     * Holds only static wrappers, so it is never instantiated.
     */
    private CompiledScreens() {}

    /** The screen frame (app.ui.BaseScreen) with its content as a BoxScope composable lambda. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void baseScreen(Object onClick, WindowInsets windowInsets, Modifier modifier, UiError error, boolean isLoading,
                                  Object content, Composer composer, int changed, int dflt) {
        // onClick is cast to Function1 and content to Function3 (scope, composer, changed). Any
        // bit set in dflt makes BaseScreen drop the matching argument for its own default.
        BaseScreenKt.BaseScreen((Function1) onClick, windowInsets, modifier, error, isLoading, (Function3) content, composer, changed, dflt);
    }

    /** The web screen (app.webview.WebScreen). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void webScreen(WebScreenState state, Modifier modifier, String screenName, Object onCommand, Object onViewEvent, Object onWebEvent,
                                 WindowInsets windowInsets, boolean applyNavigationBarsInsets, Composer composer, int changed, int dflt) {
        // The three callbacks are each cast to Function1. changed and dflt reach WebScreen
        // untouched, so a callback marked in dflt may be passed as null.
        WebScreenKt.WebScreen(state, modifier, screenName, (Function1) onCommand, (Function1) onViewEvent, (Function1) onWebEvent, windowInsets,
                applyNavigationBarsInsets, composer, changed, dflt);
    }

    /** The page web view (app.webview.AppWebView); $default marks onViewEvent (32) and cacheKey (64) left out. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void appWebView(app.webview.WebViewState state, Modifier modifier, Object onWebViewLoading, Object onWebViewReady,
                                  Object onBridgeEvent, Object onViewEvent, app.contract.WebViewCacheKey cacheKey, Composer composer,
                                  int changed, int dflt) {
        // onWebViewLoading is the only Function2; the other callbacks are Function1. With dflt 96
        // (32 | 64), whatever is passed for onViewEvent and cacheKey is ignored, so null is
        // acceptable for both.
        app.webview.AppWebViewKt.AppWebView(state, modifier, (kotlin.jvm.functions.Function2) onWebViewLoading, (Function1) onWebViewReady,
                (Function1) onBridgeEvent, (Function1) onViewEvent, cacheKey, composer, changed, dflt);
    }

    /** The last visited product tab (app.main.LastVisitedTabEffect). */
    public static void lastVisitedTabEffect(ItemHolder itemHolder, NavGroup navGroup, Composer composer, int changed) {
        // There is no $default mask, so both arguments are always taken as given.
        LastVisitedTabEffectKt.LastVisitedTabEffect(itemHolder, navGroup, composer, changed);
    }

    /** The casino lobby (app.ui.slots.SlotsScreen); a null contentPadding takes the screen's default. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void slotsScreen(SlotsViewModel.SlotsScreenState state, Modifier modifier, Object onBack, Object onEvent, Object onClick,
                                   WindowInsets contentPadding, Composer composer, int changed) {
        // contentPadding is the sixth parameter (index 5), so its default bit is 1 << 5 = 32. With
        // null the mask is 32 and the padding is replaced. With any value the mask is 0, and every
        // argument, including the three callbacks, is used as passed.
        SlotsScreenKtKt.SlotsScreen(state, modifier, (Function1) onBack, (Function1) onEvent, (Function1) onClick, contentPadding, composer, changed,
                contentPadding == null ? 32 : 0);
    }

    /** The lifecycle callbacks (app.scrollstate.LifecycleEffect); $default marks the callbacks left out. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void lifecycleEffect(Object onCreate, Object onStart, Object onResume, Object onPause, Object onStop, Object onDestroy,
                                       Composer composer, int changed, int dflt) {
        // Each callback is cast to Function0. A bit in dflt makes the callee ignore the argument
        // at that position: for example 1 for onCreate, 4 for onResume, 32 for onDestroy.
        LifecycleEffectsKt.LifecycleEffect((Function0) onCreate, (Function0) onStart, (Function0) onResume, (Function0) onPause, (Function0) onStop,
                (Function0) onDestroy, composer, changed, dflt);
    }

    /** A list state kept across visits (app.scrollstate.rememberPersistedLazyListState). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static androidx.compose.foundation.lazy.LazyListState rememberPersistedLazyListState(ScrollPosition initial, Object persistPosition,
                                                                                              Composer composer, int changed) {
        // persistPosition is cast to Function1 and receives whatever the callee hands it. The
        // LazyListState comes back unchanged.
        return PersistedLazyListStateKtKt.rememberPersistedLazyListState(initial, (Function1) persistPosition, composer, changed);
    }

    /** A double header list's scroll state kept across visits (app.scrollstate.rememberPersistedScrollState). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ScrollStateHolder rememberPersistedScrollState(ScrollPosition initial, Object persistPosition, Composer composer, int changed) {
        // It works like rememberPersistedLazyListState above, but the result is this project's
        // ScrollStateHolder.
        return PersistedScrollStateKt.rememberPersistedScrollState(initial, (Function1) persistPosition, composer, changed);
    }

    /** A sport's title line (app.ui.sports.SportTitle). */
    public static void sportTitle(Sport sport, Modifier modifier, Composer composer, int changed) {
        // There are no lambdas or $default mask, so nothing is cast and both arguments are used as
        // given.
        SportTitleKt.SportTitle(sport, modifier, composer, changed);
    }

    /** An event's row (app.eventlist.EventListItem); $default marks the arguments left at their defaults. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void eventListItem(EventItemData event, WindowInsets windowInsets, Object onEvent, Modifier modifier, boolean enabled,
                                     boolean quickBetEnabled, QuickBetContainer quickBetContainer, ShowConfiguration showConfiguration,
                                     Object requestScroll, Composer composer, int changed, int dflt) {
        // onEvent and requestScroll are cast to Function1. dflt bits follow parameter order, for
        // example 8 for modifier and 256 for requestScroll.
        EventListKtKt.EventListItem(event, windowInsets, (Function1) onEvent, modifier, enabled, quickBetEnabled, quickBetContainer,
                showConfiguration, (Function1) requestScroll, composer, changed, dflt);
    }
}
