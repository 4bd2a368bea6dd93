/*
 * Stateless Function0 that returns DefaultInAppMessageViewWrapper.o() on every invoke, taking no
 * argument and caching nothing.
 */
package app.braze.ui;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

import kotlin.jvm.functions.Function0;

public final class ViewWrapperOpenSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return DefaultInAppMessageViewWrapper.o();
    }
}
