/*
 * Defers one of two actions by kind: kind 0 sends a top-link item's click event to a callback, and
 * any other kind returns the result of a feature-flag companion helper called with a Boolean and a
 * String.
 */
package app.settings.sections;

import com.braze.storage.FeatureFlagsDataStoreProvider$Companion;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.viewmodels.HomeViewModel;

public final class ToggleAction2 implements Function0 {

    public final int kind;
    
    public final Object first;
    
    public final Object second;

    public ToggleAction2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                Function1 function1 = (Function1) this.first;
                HomeViewModel.ToplinkItem toplinkItem = (HomeViewModel.ToplinkItem) this.second;
                
                // The event is read from the item when invoked and passed straight to the
                // callback, unlike the banner action, which first checks for null.
                function1.invoke(toplinkItem.onClickEvent);
                return Unit.INSTANCE;
            default:
            {
                return FeatureFlagsDataStoreProvider$Companion.g((Boolean) this.first, (String) this.second);
            }
        }
    }

}
