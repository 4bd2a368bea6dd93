/*
 * Returns RuntimeAppConfigurationProvider.b() for kind 0 and WebViewUtilsKt.a() for kind 1; every
 * other kind makes no call and returns Unit.INSTANCE, which is never null.
 */
package app.braze.suppliers;

import com.braze.configuration.RuntimeAppConfigurationProvider;
import com.braze.ui.support.WebViewUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WebViewSupplier implements Function0 {
    public final int kind;

    public WebViewSupplier(int kind) {
        this.kind = kind;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return RuntimeAppConfigurationProvider.b();
            case 1:
                return WebViewUtilsKt.a();
            default:
                return Unit.INSTANCE;
        }
    }
}
