/*
 * Stateless Function0 that returns DefaultInAppMessageViewWrapper.i() each time it is invoked,
 * with no inputs.
 */
package app.braze.ui;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

import kotlin.jvm.functions.Function0;

public final class ViewWrapperSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return DefaultInAppMessageViewWrapper.i();
    }
}
