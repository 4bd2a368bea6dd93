/*
 * Zero-argument action chosen by kind. Kind 0 dismisses the captured SheetWindow and returns true.
 * Any other kind passes the captured Uri to UriAction.i and returns that result. captured must
 * match the branch's expected type, or the cast throws.
 */
package app.compose.content;

import android.net.Uri;

import com.braze.ui.actions.UriAction;

import kotlin.jvm.functions.Function0;

public final class DismissOrOpenUriAction implements Function0 {
    // Selects which of the bundled lambda bodies runs
    public final int kind;
    public final Object captured;
    public DismissOrOpenUriAction(int i, Object captured) {
        this.kind = i;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((SheetWindow)this.captured).dismiss();
                return true;
            default:
                return UriAction.i((Uri)this.captured);
        }
    }
}
