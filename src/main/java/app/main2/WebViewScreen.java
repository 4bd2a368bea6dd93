/*
 * Emits a row layout node directly and fills it with a toolbar driven by the ToolbarState in
 * stateFlow. After the node is chosen, setters run in a fixed order: measure policy, composition
 * locals, key hash, reuse check, then modifier, and only then is the child content added. With a
 * non-null state, the toolbar shows its title and buttons, and its back action pops the navigation
 * stack, finishing the activity when nothing can be popped. With a null state, WebViewTopBar.Title
 * is drawn with status-bar padding instead. Letters.I runs after either branch.
 */
package app.main2;


import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import app.navigation.ActivityDescriptor;
import app.ui.screens.TitleState;
import app.ui.screens.ToolbarButtonStates;
import app.ui.screens.ToolbarKt;
import app.ui.screens.ToolbarState;

import androidx.navigation.NavHostController;

import com.belmenix.app.ui.activities.WebViewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.Arrangement;
import layout.ColorUtils;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import app.compose.letters.Compiled;
import androidx.compose.ui.Modifier;

import node.ComposeNodes;

import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.ComposerUpdater;
import runtime.Composables;
import app.compose.letters.Letters;

public final class WebViewScreen implements Function2 {
    public final State stateFlow;
    public final NavHostController navigator;
    public final WebViewActivity activity;

    public WebViewScreen(State stateFlow, NavHostController navigator, WebViewActivity activity) {
        this.stateFlow = stateFlow;
        this.navigator = navigator;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int flags = (Integer) flagsObj;
        ActivityDescriptor<WebViewActivity.WebActivityParam> paramKey = WebViewActivity.paramKey;
        if (Letters.B(composer, flags & 1, (flags & 3) != 2)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillModifier = ColorUtils.fill(companion, 1.0F);
            // Children are placed horizontally from the start and aligned to the top, as set by
            // the arrangement and alignment passed here.
            MeasurePolicy measurePolicy = Compiled.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            // The hash of the long from Letters.x is written to the node below through
            // SET_KEY_HASH.
            int hash = Long.hashCode(Letters.x(composer));
            CompositionLocalMap localMap = Letters.z(composer);
            Modifier composedModifier = Compiled.materializeModifier(composer, fillModifier);
            ComposeNodes.COMPANION.getClass();
            Function0 factory = ComposeNodes.ComposeNodeSetters.CONSTRUCTOR;
            // A node can only be emitted when an applier is present
            if (Letters.u(composer) == null) {
                Composables.reportInvalidApplier();
                throw null;
            }
            Letters.s(composer);
            // Letters.m chooses between passing the node factory to Letters.v and calling
            // Letters.A; the factory is used only in the first case.
            if (Letters.m(composer)) {
                Letters.v(composer, factory);
            } else {
                Letters.A(composer);
            }
            // These setters run only after the applier check and the node choice above, and in
            // this order.
            ComposerUpdater.set(composer, measurePolicy, ComposeNodes.ComposeNodeSetters.SET_MEASURE_POLICY);
            ComposerUpdater.set(composer, localMap, ComposeNodes.ComposeNodeSetters.SET_LOCAL_MAP);
            ComposerUpdater.setHash(composer, hash, ComposeNodes.ComposeNodeSetters.SET_KEY_HASH);
            ComposerUpdater.update(composer, ComposeNodes.ComposeNodeSetters.REUSE_CHECK);
            ComposerUpdater.set(composer, composedModifier, ComposeNodes.ComposeNodeSetters.SET_MODIFIER);
            ToolbarState value = (ToolbarState) stateFlow.getValue();
            if (value != null) {
                // Each branch is bracketed by Letters.K, with a different integer per branch, and
                // by Letters.C.
                Letters.K(composer, -1541332574);
                Modifier contentModifier = ColorUtils.fill(companion, 1.0F);
                TitleState titleState = value.getTitleState();
                ToolbarButtonStates buttonStates = value.getButtonStates();
                // Here the toolbar gets the status-bar insets as an argument, whereas the fallback
                // branch applies them as padding on the modifier.
                WindowInsets formFieldState = WindowInsets_androidKt.getStatusBars(WindowInsets.Companion, composer, 0);
                NavHostController navigatorState = navigator;
                boolean changedNavigator = Letters.l(composer, navigatorState);
                WebViewActivity webViewActivity = activity;
                // The non-short-circuit | makes Letters.l run for the activity even when the
                // navigator already reported a change, so both checks run on every pass through
                // this branch.
                boolean changed = changedNavigator | Letters.l(composer, webViewActivity);
                Object rememberedValue = Letters.g(composer);
                // A new back action is built and passed to composer.D only when a check is
                // true or composer.g returned the empty marker; otherwise the composer.g value is
                // used as is.
                if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // popBackStack returns false when nothing was popped, and only then is the
                    // activity finished. A back action on the start destination therefore closes
                    // the activity.
                    rememberedValue = (Function0<Unit>) () -> { if (!navigatorState.popBackStack()) webViewActivity.finish(); return Unit.INSTANCE; };
                    Letters.D(composer, rememberedValue);
                }
                // The back action passed here is the remembered lambda, so it stays the same
                // instance until the navigator or activity check reports a change.
                ToolbarKt.Toolbar(formFieldState, contentModifier, titleState, (Function0) rememberedValue, buttonStates, null, null, null, null, null, null, null, null, false, composer,
                        48, 0, 16352);
                Letters.C(composer);
            } else {
                Letters.K(composer, -1540857437);
                // In the fallback branch, the title gets 0L as its color, and its modifier is the
                // fill modifier with status-bar inset padding added.
                WebViewTopBar.Title(WindowInsetsPaddingKt.windowInsetsPadding(ColorUtils.fill(companion, 1.0F), WindowInsets_androidKt.getStatusBars(WindowInsets.Companion, composer, 0)), 0L, composer, 0);
                Letters.C(composer);
            }
            Letters.I(composer);
        } else {
            Letters.w(composer);
        }
        return Unit.INSTANCE;
    }
}
