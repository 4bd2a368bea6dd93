package app.main;

import androidx.compose.runtime.Composer;

import layout.ColorUtils;
import layout.Arrangement;
import layout.BoxLayout;
import layout.ColumnMeasurePolicy2;

import runtime.BooleanState;
import runtime.ComposeNode;
import runtime.Composables;
import runtime.ComposerUpdater;

import app.contract.WebViewCache;

import navigation.BackStackEntryState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.navigation4.AppNavigationBarState;

import app.navigation4.NavigationBarKt;

import modifier.Alignments;
import modifier.ComposeModifiers;
import modifier.Modifier2;

import uinode.ComposeNodes;
import uinode.ComposeNodes.ComposeNodeSetters;
import uinode.UiNode.ComposeNodeFactory;

/**
 * A full-width layout node whose only child is the navigation bar. The bar is emitted only while
 * AppNavigationBarState.visible is true.
 */
public final class ComposeBodyLambda implements Function2 {

    public final BooleanState state;

    public final WebViewCache webViewCache;

    public final BackStackEntryState backStack;

    public ComposeBodyLambda(final BackStackEntryState pBackStackEntryState, final BooleanState pBooleanState, final WebViewCache pWebViewCache) {

        state = pBooleanState;
        webViewCache = pWebViewCache;
        backStack = pBackStackEntryState;
    }

    @Override
    public final Object invoke(final Object pComposer, final Object pInt) {
        final Composer composer = (Composer) pComposer;
        final int intValue = ((Number) pInt).intValue();

        // The body runs only when composer.B returns true. It is given the low bit and whether the
        // two low bits differ from 2. Otherwise composer.w is called.
        if (composer.B(intValue & 1, (intValue & 3) != 2)) {
            final Modifier2 fillModifier = ColorUtils.fillMaxWidth(Modifier2.ModifierCompanion.empty, 1.0f);

            final ColumnMeasurePolicy2 measurePolicy = BoxLayout.measurePolicy(Arrangement.start,
                    Alignments.AlignmentCompanion.centerVertically, composer, 0);
            final int keyHash = Long.hashCode(composer.x());
            final ComposeNode localMap = composer.z();
            final Modifier2 materialized = ComposeModifiers.materialize(composer, fillModifier);
            ComposeNodes.Companion.getClass();
            final ComposeNodeFactory nodeFactory = ComposeNodeSetters.nodeFactory;

            if (composer.u() == null) {
                Composables.invalidApplier();
                // throw null raises a NullPointerException, so execution never continues past here
                // when composer.u() is null.
                throw null;
            }

            composer.s();

            if (composer.m()) {
                composer.v(nodeFactory);
            } else {
                composer.A();
            }

            // These setters run in this fixed sequence right after the node is created or reused.
            ComposerUpdater.set(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
            ComposerUpdater.set(composer, localMap, ComposeNodeSetters.setLocalMap);
            ComposerUpdater.setHash(composer, keyHash, ComposeNodeSetters.setKeyHash);
            ComposerUpdater.update(composer, ComposeNodeSetters.updateNode);
            ComposerUpdater.set(composer, materialized, ComposeNodeSetters.setModifier);
            final BooleanState navigationState = state;

            if (((AppNavigationBarState) navigationState.getValue()).visible) {
                composer.K(601423700);
                final AppNavigationBarState appNavigationBarState = (AppNavigationBarState) navigationState.getValue();
                final boolean stateChanged = composer.J(navigationState);
                final WebViewCache cache = webViewCache;
                final boolean cacheChanged = composer.l(cache);
                final BackStackEntryState backStackEntryState = backStack;
                final boolean backStackChanged = composer.l(backStackEntryState);
                Object remembered = composer.g();

                // The handler is rebuilt when the state, cache or back stack changed, or when the
                // stored value is Composer.a_3.a. Otherwise the same instance is reused across
                // calls.
                if (stateChanged || cacheChanged || backStackChanged || remembered == Composer.a_3.a) {
                    remembered = new DestinationChangedHandler(backStackEntryState, navigationState, cache);
                    composer.D(remembered);
                }

                NavigationBarKt.AppNavigationBar(appNavigationBarState, (Function1) remembered, null, composer, 0);

                composer.C();
            } else {
                // The hidden branch uses its own constant, distinct from the visible branch's.
                composer.K(602561524);
                composer.C();
            }

            composer.I();
        } else {
            composer.w();
        }

        return Unit.INSTANCE;
    }

}
