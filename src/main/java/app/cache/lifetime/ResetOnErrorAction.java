/*
 * Puts the owning InMemoryCacheWithLifetime back into its Empty state each time it is invoked with
 * a Throwable, by setting the owner's state, then returns Unit.
 */
package app.cache.lifetime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResetOnErrorAction implements Function1 {
    public final InMemoryCacheWithLifetime owner;

    public ResetOnErrorAction(InMemoryCacheWithLifetime owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable throwable = (Throwable) o;
        this.owner.state.set(InMemoryCacheWithLifetime.State.Empty.INSTANCE);
        return Unit.INSTANCE;
    }
}
