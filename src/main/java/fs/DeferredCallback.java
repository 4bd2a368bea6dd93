/*
 * Two deferred actions share one Function0, chosen by id, with two untyped captured arguments that
 * each branch casts to its own types. Id 0 lazily builds a mapper's result once, and any other id
 * handles back navigation for a web view screen. Both branches return Unit.
 */
package fs;

import android.app.Activity;

import c6.BackStackEntryState;
import c6.NavControllerState;

import com.belmenix.app.ui.activities.WebViewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.navigation.ActivityDescriptor;

public final class DeferredCallback implements Function0 {
    public final int id;
    public final Object first;
    public final Object second;

    public DeferredCallback(int i, Object obj, Object obj2) {
        this.id = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        // In both branches, first is the receiver (the mapper or the back-stack state) and second
        // is the argument (the graph reference or the activity).
        int i = this.id;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                BalancesMapper balancesMapper = (BalancesMapper) obj2;
                SideloadedAppUpdateDataMapperRef sideloadedAppUpdateDataMapperRef = (SideloadedAppUpdateDataMapperRef) obj;
                // The null check memoizes the result: create() runs only on the first invoke, and
                // later calls keep the stored result. Arguments of the wrong types throw
                // ClassCastException at the casts above.
                if (balancesMapper.result == null) {
                    balancesMapper.result = balancesMapper.create(sideloadedAppUpdateDataMapperRef);
                }
                return Unit.INSTANCE;
            default:
                // first is cast to BackStackEntryState and then used through its
                // NavControllerState type.
                final NavControllerState navControllerState = (BackStackEntryState) obj2;
                final Activity activity = (WebViewActivity) obj;
                final ActivityDescriptor<WebViewActivity.WebActivityParam> activityDescriptor = WebViewActivity.paramKey;
                // Close the activity when there is nothing left to go back to.
                if (!navControllerState.navigateBack()) {
                    activity.finish();
                }
                return Unit.INSTANCE;
        }
    }
}
