/*
 * A no-argument function returning one of three values chosen by caseIndex: x_2.a for 0,
 * InAppMessageHtmlBase.m for 1, and DefaultInAppMessageHtmlViewFactory.a for 2 or any other index.
 */
package app.braze.thunks;

import com.braze.models.inappmessage.InAppMessageHtmlBase;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageHtmlViewFactory;

import kotlin.jvm.functions.Function0;

public final class HtmlBaseSupplier implements Function0 {
    public final int caseIndex;

    public HtmlBaseSupplier(int index) {
        this.caseIndex = index;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return com.braze.managers.x_2.a();
            case 1:
                return InAppMessageHtmlBase.m();
            default:
                return DefaultInAppMessageHtmlViewFactory.a();
        }
    }
}
