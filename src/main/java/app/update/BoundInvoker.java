/*
 * Keeps a message list and modifier so HtmlBody can be called again with the composer passed to
 * invoke.
 */
package app.update;

import kotlinx.collections.immutable.ImmutableList;
import state.ChangedFlags;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that re-invokes HtmlBody with the captured arguments.
 */
public final class BoundInvoker implements Function2 {

    public final ImmutableList messages;

    public final Modifier state;

    /**
     * changed is ignored; replay always uses flags built from 1.
     */
    public BoundInvoker(ImmutableList messages,Modifier state,int changed) {
        this.messages = messages;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj,Object obj2) {
        ((Number) obj2).intValue();
        // The flags do not depend on the original call, so every replay passes the same value.
        int changedFlags = ChangedFlags.update(1);
        HtmlBodyKt.HtmlBody(this.messages,this.state,(Composer) obj,changedFlags);
        return Unit.INSTANCE;
    }
}
