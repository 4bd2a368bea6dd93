/*
 * Captures an OwnerHolder together with a modifier, alpha and color, and on invoke calls the
 * holder's draw method with the given Composer.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;

import snapshot.ChangedFlags;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSetLambda implements Function2 {
    public final /* synthetic */ OwnerHolder owner;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ float alpha;
    public final /* synthetic */ long color;

    public ComposableSetLambda(OwnerHolder owner, Modifier modifier, float alpha, long color, int i) {
        this.owner = owner;
        this.modifier = modifier;
        this.alpha = alpha;
        this.color = color;
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        Composer c = (Composer)param1;
        ((Number)param2).intValue();
        // 3072 | 1 is 3073, so the mask is built from 3072 with its lowest bit also set.
        int v = ChangedFlags.update(3072 | 1);
        this.owner.draw(modifier, this.alpha, color, c, v);
        return Unit.INSTANCE;
    }
}
