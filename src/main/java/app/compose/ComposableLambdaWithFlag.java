/*
 * Composable callback that calls OverlayContent.host again with six captured values: the ticket
 * model, overlay controller, coroutine scope, enabled flag, mutable state and composable lambda.
 * It also passes the Composer it receives and the adjusted flags. All fields are final and set
 * once in the constructor, so every call passes the same captured objects.
 */
package app.compose;

import androidx.compose.runtime.Composer;

import app.compose.content.OverlayState;
import kotlinx.coroutines.CoroutineScope;
import app.model.PopOverTicketModel;
import app.runtime.ChangedFlags;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWithFlag implements Function2 {

    public final PopOverTicketModel parameters;
    public final OverlayState controller;
    public final CoroutineScope scope;
    public final boolean enabled;
    public final MutableState state;
    public final ComposableLambda modifier;
    /**
     * Flags recorded when the callback was built; each call reads them with bit 0 forced on.
     */
    public final int changedFlags;

    public ComposableLambdaWithFlag(
        PopOverTicketModel parameters,
        OverlayState controller,
        CoroutineScope scope,
        boolean enabled,
        MutableState state,
        ComposableLambda modifier,
        int changedFlags
    ) {
        this.parameters = parameters;
        this.controller = controller;
        this.scope = scope;
        this.enabled = enabled;
        this.state = state;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // An even value such as 4 becomes 5 before ChangedFlags.update, and an odd value is left
        // as it is by the OR.
        int updatedFlags = ChangedFlags.update(this.changedFlags | 1);
        OverlayContent.host(this.parameters, this.controller, this.scope, this.enabled, this.state, this.modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
