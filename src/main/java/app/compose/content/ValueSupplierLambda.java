/*
 * Supplies one of four values on demand, chosen by caseIndex from a captured object. Index 0 gives
 * a PagerState's layout snapshot. Index 1 gives the result of Card.i. Index 2 gives a validity
 * flag. Any other index gives the result of WebContentUtils.g on a string.
 */
package app.compose.content;

import com.braze.models.cards.Card;
import com.braze.support.WebContentUtils;

import pager.PagerState;
import selection.ValidityCheck;
import selection.ValidityLambda;

import kotlin.jvm.functions.Function0;

public final class ValueSupplierLambda implements Function0 {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ Object captured;

    public ValueSupplierLambda(int caseIndex, Object captured) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override
    public Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return ((PagerState)this.captured).layoutSnapshot();
            case 1:
                return Card.i((Card)this.captured);
            case 2:
                ValidityCheck check = (ValidityCheck)this.captured;
                // A null check yields false; otherwise a ValidityLambda with case 0 is run and its
                // Boolean is unboxed, then boxed again as the return value.
                return check != null ? ((Boolean)new ValidityLambda(0, check).invoke()).booleanValue() : false;
            default: {
                String html = (String)this.captured;
                return WebContentUtils.g(html);
            }
        }
    }
}
