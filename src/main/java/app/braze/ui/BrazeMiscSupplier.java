/*
 * Returns one of four values by kind. Three come from static calls made anew on each invoke, while
 * kind 1 reads a ForYouSkeletonMappers field at invoke time and returns whatever it holds then.
 */
package app.braze.ui;

import com.braze.push.support.HtmlUtils;
import com.braze.storage.v0_2;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import app.foryou3.ForYouSkeletonMappers;

import kotlin.jvm.functions.Function0;

public final class BrazeMiscSupplier implements Function0 {
    public final int kind;

    public BrazeMiscSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BrazeInAppMessageManager.G();
            case 1:
                return ForYouSkeletonMappers.headerTitleTextProperty;
            case 2:
                return HtmlUtils.a();
            default:
                return v0_2.a();
        }
    }
}
