/*
 * Composable function object that replays IwMainScreenKt.MainScreen with a fixed set of sixteen
 * collaborators captured at construction. These include the navigator, the screen state, the item
 * holder, the fetcher, the tracking model, the modifier, the hardware availabilities, the
 * NavHostController, the overlay lock, the deeplink provider, the base HttpUrl, two callbacks, the
 * snackbar and dialog host states, and the session. Each invoke casts the first argument to a
 * Composer and forwards every field in constructor order.
 */
package app.main;

import app.contract.Fetcher;
import app.contract.ItemHolder;
import app.contract.SessionModel;
import app.contract.TrackingModel;

import app.main2.HardwareAvailabilities;
import app.main2.ScreenNavigator;

import app.overlaylock.OverlayLock;

import okhttp3.HttpUrl;

import app.viewmodels.MainScreenViewModel;

import androidx.compose.material3.SnackbarHostState;

import app.dialog2.DialogHostState;

import androidx.compose.runtime.Composer;

import androidx.navigation.NavHostController;

import runtime.ChangedFlags;

import kotlin.Unit;
import mainscreen.IwMainScreenKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import deeplink.DeeplinkProvider;

public final class MainScreenLambda implements Function2 {

    public final ScreenNavigator navigator;

    public final MainScreenViewModel.MainScreenState state;

    public final ItemHolder itemHolder;

    public final Fetcher fetcher;

    public final TrackingModel tracking;

    public final Modifier modifier;

    public final HardwareAvailabilities hardware;

    public final NavHostController backStack;

    public final OverlayLock overlayLock;

    public final DeeplinkProvider deeplinkProvider;

    public final HttpUrl baseUrl;

    public final Function0 onAction;

    public final SnackbarHostState background;

    public final DialogHostState dialogHostState;

    public final Function1 onEvent;

    public final SessionModel session;

    /**
     * The parameters follow the order of MainScreen's first sixteen arguments, and invoke passes
     * the fields back in that same order, so adding or moving a parameter means changing both
     * lists together.
     */
    public MainScreenLambda(final ScreenNavigator pScreenNavigator, final MainScreenViewModel.MainScreenState pMainScreenState,
        final ItemHolder pItemHolder, final Fetcher pFetcher, final TrackingModel pTrackingModel, final Modifier pModifier,
        final HardwareAvailabilities pHardwareAvailabilities, final NavHostController pBackStackEntryState, final OverlayLock pOverlayLock,
        final DeeplinkProvider pDeeplinkProvider, final HttpUrl pBaseUrl, final Function0 pFunction0, final SnackbarHostState pBackground,
        final DialogHostState pDialogHostState, final Function1 pFunction1, final SessionModel pSessionModel, final int pInt19) {

        navigator = pScreenNavigator;
        state = pMainScreenState;
        itemHolder = pItemHolder;
        fetcher = pFetcher;
        tracking = pTrackingModel;
        modifier = pModifier;
        hardware = pHardwareAvailabilities;
        backStack = pBackStackEntryState;
        overlayLock = pOverlayLock;
        deeplinkProvider = pDeeplinkProvider;
        baseUrl = pBaseUrl;
        onAction = pFunction0;
        background = pBackground;
        dialogHostState = pDialogHostState;
        onEvent = pFunction1;
        session = pSessionModel;
    }

    @Override
    public final Object invoke(final Object pComposer, final Object pInt) {
        final Composer composer = (Composer) pComposer;
        ((Number) pInt).intValue();
        // The changed value is the constant 196609 on every call, and the last argument to
        // MainScreen is always 0, so repeated invokes send identical flags.
        final int updateChangedFlags = ChangedFlags.updateChangedFlags(196609);
        IwMainScreenKt.MainScreen(navigator, state, itemHolder, fetcher, tracking, modifier, hardware, backStack, overlayLock,
                deeplinkProvider, baseUrl, onAction, background, dialogHostState, onEvent, session, composer, updateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}
