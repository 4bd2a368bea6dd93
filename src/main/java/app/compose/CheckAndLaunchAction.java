/*
 * Callback with no arguments that acts only while the overlay controller reports itself visible.
 * In that case it starts a HubInvoker coroutine for that controller in the captured scope and then
 * writes false into the captured visible state. Otherwise it changes nothing and returns Unit.
 */
package app.compose;

import app.compose.content.OverlayState;
import coroutines.jobs.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CheckAndLaunchAction implements Function0 {

    public final OverlayState controller;
    public final CoroutineScope scope;
    public final MutableState visible;

    public CheckAndLaunchAction(OverlayState controller, CoroutineScope scope, MutableState visible) {
        this.controller = controller;
        this.scope = scope;
        this.visible = visible;
    }

    @Override
    public final Object invoke() {
        if (controller.isVisible()) {
            CoroutineBuilders.launch(scope, null, null, new HubInvoker(controller, null), 3);
            // This is set on the same call that starts the coroutine, so the state turns false
            // only when the controller was visible.
            visible.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
