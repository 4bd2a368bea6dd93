/*
 * One-argument callback chosen by kind: kind 0 stores the incoming NoticeVisuals as the
 * WebViewModel's dialog state, and any other kind forwards target and an IBrazeLocation to
 * com.braze.managers.p_2.a.
 */
package app.viewmodels;

import com.braze.models.IBrazeLocation;

import app.error.ui.NoticeVisuals;
import app.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BrazeLocationLambda implements Function1 {
    public final int kind;
    public final Object target;

    public BrazeLocationLambda(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                WebViewModel webViewModel = (WebViewModel) this.target;
                NoticeVisuals noticeVisuals = (NoticeVisuals) obj;
                MutableStateFlow mutableStateFlow = webViewModel.dialogState;
                // Retry until the new value replaces the current one atomically
                Object value;
                do {
                    // The value read is not used to build the new one, so after the loop
                    // dialogState simply holds noticeVisuals and the earlier dialog is dropped.
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, noticeVisuals));
                return Unit.INSTANCE;
            default:
                return com.braze.managers.p_2.a((com.braze.managers.p_2) this.target, (IBrazeLocation) obj);
        }
    }
}
