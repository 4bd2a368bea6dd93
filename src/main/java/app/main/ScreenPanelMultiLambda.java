/*
 * Composable function object that replays IwMainScreenKt.MainBottomNavigation with the captured
 * item list, CommandDispatcher, base HttpUrl, ThemeData and Modifier.
 */
package app.main;

import androidx.compose.runtime.Composer;

import kotlinx.collections.immutable.ImmutableList;

import okhttp3.HttpUrl;

import layout.ThemeData;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ScreenPanelMultiLambda implements Function2 {

    public final ImmutableList items;

    public final CommandDispatcher dispatcher;

    public final HttpUrl baseUrl;

    public final ThemeData themeData;

    public final Modifier modifier;

    /**
     * The arguments are stored in the order MainBottomNavigation takes them, and invoke forwards
     * them in that same order.
     */
    public ScreenPanelMultiLambda(final ImmutableList pImmutableList, final CommandDispatcher pCommandDispatcher, final HttpUrl pBaseUrl,
        final ThemeData pThemeData, final Modifier pModifier, final int pInt) {

        items = pImmutableList;
        dispatcher = pCommandDispatcher;
        baseUrl = pBaseUrl;
        themeData = pThemeData;
        modifier = pModifier;
    }

    @Override
    public final Object invoke(final Object pComposer, final Object pInt) {
        final Composer composer = (Composer) pComposer;
        ((Number) pInt).intValue();
        // The changed value is the constant 24577 on every call, so the flags are identical
        // between replays no matter which int the constructor received.
        final int updateChangedFlags = ChangedFlags.updateChangedFlags(24577);
        IwMainScreenKt.MainBottomNavigation(items, dispatcher, baseUrl, themeData, modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }

}
