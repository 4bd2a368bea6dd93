/*
 * Composable callback that calls OverlayContent.container again with the captured controller,
 * state, Modifier and composable lambda, plus the Composer it receives. Before the call, it sets
 * the lowest bit of the captured flags and passes them through ChangedFlags.update. It keeps no
 * state between calls.
 */
package app.compose;

import androidx.compose.runtime.Composer;

import app.compose.content.OverlayState;
import androidx.compose.ui.Modifier;
import app.runtime.ChangedFlags;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWithState implements Function2 {

    public final OverlayState controller;
    public final MutableState state;
    public final Modifier colors;
    public final ComposableLambda modifier;
    public final int changedFlags;

    public ComposableLambdaWithState(
        OverlayState controller,
        MutableState state,
        Modifier colors,
        ComposableLambda modifier,
        int changedFlags
    ) {
        this.controller = controller;
        this.state = state;
        this.colors = colors;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // For example, captured flags of 2 reach ChangedFlags.update as 3, and flags of 3 stay 3.
        int updatedFlags = ChangedFlags.update(this.changedFlags | 1);
        OverlayContent.container(this.controller, this.state, this.colors, this.modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
