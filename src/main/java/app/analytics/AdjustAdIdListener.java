package app.analytics;

import com.adjust.sdk.OnDeviceIdsRead;
import com.belmenix.app.BelmenixApp;

import app.logging.Logger;

public final class AdjustAdIdListener implements OnDeviceIdsRead {
    @Override // com.adjust.sdk.OnDeviceIdsRead
    public void onGoogleAdIdRead(String str) {
        // The flag is read but does not affect logging.
        boolean initialized = BelmenixApp.initialized;
        Logger.LogTree appLogger = Logger.INSTANCE.getInstance();
        // Every reported ID is logged after a fixed label.
        appLogger.log("Adjust Google Advertising ID: " + str);
    }
}
