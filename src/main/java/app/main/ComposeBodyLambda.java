/*
 * Composable function object that builds a full-width container and places the app navigation bar
 * inside it only while the captured State holds a visible AppNavigationBarState. The container
 * node is assembled by hand. The measure policy (start arrangement, vertical centring), the
 * composition locals, a key hash and the materialized modifier are gathered first, and then
 * written to the node through ComposeNodeSetters. The destination handler given to the bar is kept
 * between runs and rebuilt only when one of the checks on the state, the WebViewCache or the
 * NavHostController reports true, or when nothing is stored yet.
 */
package app.main;

import androidx.compose.runtime.Composer;

import layout.ColorUtils;
import layout.Arrangement;
import layout.BoxLayout;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.Composables;
import runtime.ComposerUpdater;

import app.contract.WebViewCache;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.navigation4.AppNavigationBarState;

import app.navigation4.NavigationBarKt;

import modifier.Alignments;
import modifier.ComposeModifiers;
import androidx.compose.ui.Modifier;

import uinode.ComposeNodes;
import static uinode.ComposeNodes.ComposeNodeSetters;
import kotlin.jvm.functions.Function0;
import app.compose.letters.Letters;

public final class ComposeBodyLambda implements Function2 {

    public final State state;

    public final WebViewCache webViewCache;

    public final NavHostController backStack;

    /**
     * The argument order is controller, state, cache, which differs from the field order, so
     * callers must pass them in this order.
     */
    public ComposeBodyLambda(final NavHostController pBackStackEntryState, final State pBooleanState, final WebViewCache pWebViewCache) {

        state = pBooleanState;
        webViewCache = pWebViewCache;
        backStack = pBackStackEntryState;
    }

    @Override
    public final Object invoke(final Object pComposer, final Object pInt) {
        final Composer composer = (Composer) pComposer;
        final int intValue = ((Number) pInt).intValue();

        // The same low-bit test as the other composable lambdas applies: the body runs only when
        // Letters.B returns true, and otherwise only Letters.w is called.
        if (Letters.B(composer, intValue & 1, (intValue & 3) != 2)) {
            final Modifier fillModifier = ColorUtils.fillMaxWidth(Modifier.Companion, 1.0f);

            final MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Arrangement.start,
                    Alignments.AlignmentCompanion.centerVertically, composer, 0);
            // Long.hashCode folds the 64-bit value into an int by XOR of its two halves; for
            // example, 0x0000000100000002 gives 1 ^ 2 = 3.
            final int keyHash = Long.hashCode(Letters.x(composer));
            final CompositionLocalMap localMap = Letters.z(composer);
            final Modifier materialized = ComposeModifiers.materialize(composer, fillModifier);
            ComposeNodes.Companion.getClass();
            final Function0 nodeFactory = ComposeNodeSetters.nodeFactory;

            // When Letters.u returns null, Composables.invalidApplier is called. The throw null
            // after it raises a NullPointerException if that call returns, so node setup never
            // continues in that case.
            if (Letters.u(composer) == null) {
                Composables.invalidApplier();
                throw null;
            }

            Letters.s(composer);

            if (Letters.m(composer)) {
                Letters.v(composer, nodeFactory);
            } else {
                Letters.A(composer);
            }

            // The five setter calls write the measure policy, the locals, the key hash, an update
            // and finally the materialized modifier, each pairing a value with its setter from
            // ComposeNodeSetters.
            ComposerUpdater.set(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
            ComposerUpdater.set(composer, localMap, ComposeNodeSetters.setLocalMap);
            ComposerUpdater.setHash(composer, keyHash, ComposeNodeSetters.setKeyHash);
            ComposerUpdater.update(composer, ComposeNodeSetters.updateNode);
            ComposerUpdater.set(composer, materialized, ComposeNodeSetters.setModifier);
            final State navigationState = state;

            // Reading navigationState.getValue() during composition makes this body depend on that
            // State, so a change in visibility leads to another run.
            if (((AppNavigationBarState) navigationState.getValue()).getVisible()) {
                // Each branch opens with Letters.K using its own constant and closes with
                // Letters.C, so the visible case and the hidden case use different constants.
                Letters.K(composer, 601423700);
                final AppNavigationBarState appNavigationBarState = (AppNavigationBarState) navigationState.getValue();
                final boolean stateChanged = Letters.J(composer, navigationState);
                final WebViewCache cache = webViewCache;
                final boolean cacheChanged = Letters.l(composer, cache);
                final NavHostController backStackEntryState = backStack;
                final boolean backStackChanged = Letters.l(composer, backStackEntryState);
                Object remembered = Letters.g(composer);

                // Composer.Companion.getEmpty() is the marker for a slot that holds no stored
                // value yet. A new DestinationChangedHandler is stored through Letters.D on first
                // use or when any of the three checks is true; otherwise the earlier object from
                // Letters.g is passed to the bar again.
                if (stateChanged || cacheChanged || backStackChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = new DestinationChangedHandler(backStackEntryState, navigationState, cache);
                    Letters.D(composer, remembered);
                }

                NavigationBarKt.AppNavigationBar(appNavigationBarState, (Function1) remembered, null, composer, 0, 4);

                Letters.C(composer);
            } else {
                Letters.K(composer, 602561524);
                Letters.C(composer);
            }

            Letters.I(composer);
        } else {
            Letters.w(composer);
        }

        return Unit.INSTANCE;
    }

}
