/*
 * Runs one of three no-argument actions, picked by caseIndex, on a captured object: an
 * ActionHolder's onAction, a call to BrazeWebViewClient.b with a Uri, or a plain Function0.
 */
package app.compose.content;

import android.net.Uri;

import com.braze.ui.BrazeWebViewClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiActionLambda implements Function0 {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ Object captured;

    public MultiActionLambda(int caseIndex, Object captured) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override
    public Object invoke() {
        switch (this.caseIndex) {
            case 0:
                ActionHolder data = (ActionHolder)this.captured;
                data.onAction.invoke();
                return Unit.INSTANCE;
            case 1:
                Uri uri = (Uri)this.captured;
                // Unlike the other branches, this branch returns the callee's result instead of
                // Unit.
                return BrazeWebViewClient.b(uri);
            // Any index other than 0 or 1 treats captured as a Function0.
            default:
                Function0 action = (Function0)this.captured;
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
