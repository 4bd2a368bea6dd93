/*
 * Composable callback that calls OverlayContent.content again with five captured values: the
 * ticket model, a composable lambda, the overlay controller, a Modifier and a second composable
 * lambda. It passes them in the same order as the fields, along with the given Composer and the
 * adjusted flags. Every call reuses the same final fields.
 */
package app.compose;

import androidx.compose.runtime.Composer;

import app.compose.content.OverlayState;
import androidx.compose.ui.Modifier;
import app.model.PopOverTicketModel;
import app.runtime.ChangedFlags;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {

    public final PopOverTicketModel parameters;
    public final ComposableLambda modifier;
    public final OverlayState controller;
    public final Modifier colors;
    public final ComposableLambda shape;
    /**
     * Read only in invoke, with bit 0 ORed in first.
     */
    public final int changedFlags;

    public ComposeContentLambda(
        PopOverTicketModel parameters,
        ComposableLambda modifier,
        OverlayState controller,
        Modifier colors,
        ComposableLambda shape,
        int changedFlags
    ) {
        this.parameters = parameters;
        this.modifier = modifier;
        this.controller = controller;
        this.colors = colors;
        this.shape = shape;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // For example, flags of 8 become 9 before ChangedFlags.update.
        int updatedFlags = ChangedFlags.update(this.changedFlags | 1);
        OverlayContent.content(this.parameters, this.modifier, this.controller, this.colors, this.shape, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
