/*
 * Forwards a JsBridge result to a handler: onResult wraps the boolean in a message with what-code
 * 1 and sends it through the held messageHandler.
 */
package app.api.internal;

import android.os.Message;

public final class ClientCallback implements JsBridge.JsBridgeListener {

    public final SideloadedAppUpdateDataMapperRef handler;

    public ClientCallback(SideloadedAppUpdateDataMapperRef appUpdateManagerImpl) {
        this.handler = appUpdateManagerImpl;
    }

    @Override
    public final void onResult(boolean z) {
        Message message = handler.messageHandler.obtainMessage(1, Boolean.valueOf(z));
        handler.messageHandler.sendMessage(message);
    }
}
