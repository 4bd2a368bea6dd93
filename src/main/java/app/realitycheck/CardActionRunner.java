/*
 * Defers one of three actions behind a no-argument call, with kind choosing the branch and payload
 * cast to whatever that branch needs.
 */
package app.realitycheck;

import com.braze.models.cards.Card;
import com.braze.support.WebContentUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CardActionRunner implements Function0 {

    // 0 runs the stored callback, 1 reads a card, anything else processes a web content string.
    public final int kind;
    /**
     * Its runtime type must match kind: a Function1 for 0, a Card for 1, a String otherwise, or
     * the cast in invoke throws ClassCastException.
     */
    public final Object payload;

    public CardActionRunner(int kind, Object obj) {
        this.kind = kind;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.payload).invoke(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                return Card.k((Card) this.payload);
            default:
                return WebContentUtils.h((String) this.payload);
        }
    }
}
