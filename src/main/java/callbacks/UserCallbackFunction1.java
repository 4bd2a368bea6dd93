/*
 * One-argument callback with two captured values, whose action is picked by the id given at
 * construction. Id 0 applies a user call with two held strings to the user passed in. Id 1 builds
 * a job status from the owner, the argument map and the group. Any higher id handles a face-ID
 * failure: it resets the controller state to idle, cancels the pending work and emits a cancelled
 * event.
 */
package callbacks;

import com.braze.BrazeUser;
import com.braze.ui.UserJavascriptInterfaceBase;

import biometric2.BiometricEventSink;
import biometric2.FaceIdController;
import biometric2.FaceIdStateSource;

import app.session2.JobStatus;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import flow.MutableStateFlow;

import jobs.JobGroup;
import jobs.JobOwner;

public final class UserCallbackFunction1 implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;

    public /* synthetic */ UserCallbackFunction1(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.$r8$classId;
        Object obj2 = this.f$1;
        Object obj3 = this.f$0;
        switch (i) {
            case 0:
                return UserJavascriptInterfaceBase.d((String) obj3, (String) obj2, (BrazeUser) obj);
            case 1:
                return new JobStatus((JobOwner) obj3, (Map) obj, (JobGroup) obj2);
            default:
                FaceIdController faceIdController = (FaceIdController) obj3;
                FaceIdController.Callbacks callbacks = (FaceIdController.Callbacks) obj2;
                Throwable throwable = (Throwable) obj;
                MutableStateFlow mutableStateFlow = faceIdController.state;
                Object value;
                // retry until the state is swapped to idle without a concurrent change
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, FaceIdStateSource.FaceIdState.Idle.instance));
                // Cancelling and emitting come after the state reset, so by the time the cancelled
                // event is sent the controller already holds idle.
                callbacks.cancellation.cancel();
                callbacks.emit(BiometricEventSink.BiometricEvent.Cancelled.instance);
                return Unit.INSTANCE;
        }
    }
}
