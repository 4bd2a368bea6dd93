package app.analytics;

import com.adjust.sdk.OnDeviceIdsRead;
import com.belmenix.app.BelmenixApp;

import logging.AppLogger;

import util.MarketUrlBuilder;

public final class AdjustAdIdListener implements OnDeviceIdsRead, qf.a_2.a_3 {
    @Override // qf.a_2.a_3
    public void a(qf.b_2 result) {
    }

    @Override // com.adjust.sdk.OnDeviceIdsRead
    public void onGoogleAdIdRead(String str) {
        // The flag is read but does not affect logging.
        boolean initialized = BelmenixApp.initialized;
        AppLogger appLogger = AppLogger.instance;
        // Every reported ID is logged after a fixed label.
        appLogger.log(MarketUrlBuilder.concat("Adjust Google Advertising ID: ", str));
    }
}
