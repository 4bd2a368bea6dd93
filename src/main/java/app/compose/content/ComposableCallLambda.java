/*
 * Wraps a ComposableHost so that Function2.invoke with a Composer calls its render method.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;

import snapshot.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableCallLambda implements Function2 {
    public final /* synthetic */ ComposableHost owner;

    public ComposableCallLambda(ComposableHost owner, int i) {
        this.owner = owner;
    }

    @Override  // kotlin.jvm.functions.Function2
    public Object invoke(Object o, Object o1) {
        Composer composer = (Composer)o;
        ((Number)o1).intValue();
        int v = ChangedFlags.update(1);
        // render takes the mask first and the Composer second, the reverse of the order that
        // invoke receives.
        this.owner.render(v, composer);
        return Unit.INSTANCE;
    }
}
