/*
 * Dispatches on an integer selector over a receiver and an argument. Selector 0 passes the view
 * model's relative page URL to a one-argument callback and returns Unit. Any other selector
 * returns whatever f1_2.a returns for the receiver and argument.
 */
package app.ui.screens;

import com.braze.storage.f1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UrlOrStorageSupplier implements Function0 {
    public final int classId;
    public final Object receiver;
    public final Object argument;

    public UrlOrStorageSupplier(int i, Object obj, Object obj2) {
        this.classId = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                ((Function1) this.receiver).invoke(((BetsOverviewViewModel) this.argument).page.getRelativeUrl());
                return Unit.INSTANCE;
            default:
                return f1_2.a((f1_2) this.receiver, (com.braze.models.k_2) this.argument);
        }
    }
}
