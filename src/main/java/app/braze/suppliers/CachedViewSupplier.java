/*
 * Forwards two captured objects to one of two static calls chosen by kind: kind 0 treats first as
 * a String key passed after second, and any other kind casts them to a View and a ViewGroup for
 * ViewUtils.f.
 */
package app.braze.suppliers;

import android.view.View;
import android.view.ViewGroup;

import com.braze.configuration.CachedConfigurationProvider;
import com.braze.ui.support.ViewUtils;

import kotlin.jvm.functions.Function0;

public final class CachedViewSupplier implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public CachedViewSupplier(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CachedConfigurationProvider.b(this.second, (String) this.first);
            default:
                return ViewUtils.f((View) this.first, (ViewGroup) this.second);
        }
    }
}
