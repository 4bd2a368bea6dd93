/*
 * Chooses by kind between launching a coroutine and preparing an in-app message. Kind 0 launches a
 * PreventUserInputCoroutine in the given scope. Any other kind returns the result of
 * BackgroundInAppMessagePreparer.a on a zipped-asset HTML message and a String.
 */
package app.eventlist;

import com.braze.models.inappmessage.IInAppMessageZippedAssetHtml;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;

import coroutines.jobs.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import material.PreventInputSource;

public final class InAppMessagePreparationTask implements Function0 {

    public final int kind;

    /**
     * This is a CoroutineScope for kind 0 and an IInAppMessageZippedAssetHtml otherwise; second is
     * then a PreventInputSource or a String to match.
     */
    public final Object first;

    public final Object second;

    public InAppMessagePreparationTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The launch call returns straight away, so the Unit returned here does not mean
                // the coroutine has finished.
                CoroutineBuilders.launch((CoroutineScope) this.first, null, null, new PreventUserInputCoroutine((PreventInputSource) this.second, null), 3);
                return Unit.INSTANCE;
            default:
                return BackgroundInAppMessagePreparer.a((IInAppMessageZippedAssetHtml) this.first, (String) this.second);
        }
    }
}
