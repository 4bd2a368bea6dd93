/*
 * Kotlin no-argument function with six branches keyed by the id set at construction: id 0 returns
 * the labels serializer from FooterDto, while ids 1 to 4 and the fallback return whatever the
 * named static methods produce. No state is kept beyond the id, so each invoke re-runs its branch.
 */
package app.supplier;

import com.braze.coroutine.BrazeCoroutineScope;
import com.braze.ui.BrazeWebViewActivity;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;
import com.belmenix.app.entities.dto.FooterDto;

import kotlin.jvm.functions.Function0;

public final class FooterMultiSupplier implements Function0 {
    public final int $id;

    public FooterMultiSupplier(int id) {
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return FooterDto.labelsSerializer();
            case 1:
                return BrazeCoroutineScope.a();
            case 2:
                return BrazeWebViewActivity.v();
            case 3:
                return com.braze.managers.r_2.f();
            case 4:
                return DefaultInAppMessageWebViewClientListener.i();
            default:
                return com.braze.requests.framework.g_2.f();
        }
    }
}
