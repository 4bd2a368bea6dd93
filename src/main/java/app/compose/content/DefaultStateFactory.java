/*
 * Produces a default value on demand, chosen by kind. Kind 0 passes a fresh TextSpec to
 * androidx.compose.runtime.l_2.g, and any other kind returns PermissionUtils.e().
 */
package app.compose.content;

import com.braze.support.PermissionUtils;

import text.TextSpec;

import kotlin.jvm.functions.Function0;

public final class DefaultStateFactory implements Function0 {
    public final int kind;

    public DefaultStateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: return androidx.compose.runtime.l_2.g(new TextSpec(null, 7, 0L));
            default: return PermissionUtils.e();
        }
    }
}
