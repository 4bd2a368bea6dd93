/*
 * Renders the splash screen from the current value of the given State, passing along the action
 * source and the activity. It keeps two Function1 callbacks bound to the activity in the composer:
 * a SplashEventCallback and a MessageCallback built with 1. Each is rebuilt only when the activity
 * check reports a change or no value is stored yet. Because stateFlow.getValue() is read inside
 * this function, Compose recomposes it when that State changes.
 */
package app.main2;

import app.viewmodels.SplashEventCallback;

import app.navigation.ActivityDescriptor;

import app.ui.callbacks.MessageCallback;

import app.viewmodels.SplashViewModel;

import app.splash.SplashScreenKt;

import biometric.ActionSource;

import com.belmenix.app.ui.activities.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import layout.ColorUtils;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import app.compose.letters.Letters;

public final class SplashContent implements Function2 {
    public final SplashActivity activity;
    public final ActionSource viewModel;
    public final State stateFlow;

    public SplashContent(SplashActivity activity, ActionSource viewModel, State stateFlow) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int flags = (Integer) flagsObj;
        ActivityDescriptor<Unit> descriptor = SplashActivity.splashInputKey;
        if (Letters.B(composer, flags & 1, (flags & 3) != 2)) {
            Modifier spacing = ColorUtils.DEFAULT_SPACING;
            // The cast requires the State to hold a SplashViewModel.State; any other non-null
            // value fails with ClassCastException.
            SplashViewModel.State value = (SplashViewModel.State) stateFlow.getValue();
            SplashActivity splashActivity = activity;
            boolean changedActivity = Letters.l(composer, splashActivity);
            Object firstCallbackState = Letters.g(composer);
            Object emptyValue = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Letters.D receives each newly built callback. When neither condition holds, the
            // object from Letters.g is reused, so the callback passed to SplashScreen stays the
            // same instance between passes.
            if (changedActivity || firstCallbackState == emptyValue) {
                firstCallbackState = new SplashEventCallback(splashActivity);
                Letters.D(composer, firstCallbackState);
            }
            Function1 firstCallback = (Function1) firstCallbackState;
            boolean changedActivity1 = Letters.l(composer, splashActivity);
            Object secondCallbackState = Letters.g(composer);
            // The second callback repeats its own activity check and Letters.g read, so each
            // callback is rebuilt on its own condition.
            if (changedActivity1 || secondCallbackState == emptyValue) {
                secondCallbackState = new MessageCallback(1, splashActivity);
                Letters.D(composer, secondCallbackState);
            }
            Function1 secondCallback = (Function1) secondCallbackState;
            SplashScreenKt.SplashScreen(value, firstCallback, viewModel, splashActivity, secondCallback, spacing, null, composer, 196608);
        } else {
            Letters.w(composer);
        }
        return Unit.INSTANCE;
    }
}
