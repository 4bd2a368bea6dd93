/*
 * Runs one of two deferred actions chosen by kind, with first and second cast to the types that
 * branch expects.
 */
package app.settings.sections;

import app.events.TopLinksAction;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.viewmodels.HomeViewModel;

public final class ResultHandler implements Function0 {

    public final int kind;

    public final Object first;
    
    public final Object second;

    public ResultHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                HomeViewModel.ActionBannerData actionBannerData = (HomeViewModel.ActionBannerData) this.first;
                Function1 callback = (Function1) this.second;
                TopLinksAction topLinksAction = actionBannerData.actionEvent;
                // A banner with no action event is a no-op: the callback runs only when
                // actionEvent is non-null.
                if (topLinksAction != null) {
                    callback.invoke(topLinksAction);
                }
                return Unit.INSTANCE;
            default:
                // The default branch treats second as a List and returns whatever j_2.a yields for
                // first and that list, instead of Unit.
                List list = (List) this.second;
                return com.braze.managers.j_2.a((com.braze.managers.j_2) this.first, list);
        }
    }

}
