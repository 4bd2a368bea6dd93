/*
 * Supplies one of eight values selected by kind: a DistributionStore constant, a ThemeTokens built
 * from ThemeTokenDefaults, the ForYouSkeletonMappers default, or the result of one of several SDK
 * static accessors.
 */
package app.sdk;

import app.compose.content.ThemeTokenDefaults;
import app.compose.content.ThemeTokens;
import app.foryou3.ForYouSkeletonMappers;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.response.m_2;
import com.braze.push.BrazeHuaweiPushHandler;
import com.braze.support.BrazeFileUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class ServiceSupplier implements Function0 {
    public final int kind;

    public ServiceSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: return DistributionStore.HuaweiAppGallery;
            // Each call for kind 1 creates a new ThemeTokens, so callers get distinct instances
            // holding the same eight defaults.
            case 1: return new ThemeTokens(ThemeTokenDefaults.primary, ThemeTokenDefaults.secondary, ThemeTokenDefaults.tertiary, ThemeTokenDefaults.background, ThemeTokenDefaults.surface, ThemeTokenDefaults.error, ThemeTokenDefaults.outline, ThemeTokenDefaults.onSurface);
            case 2: return BrazeGeofenceManager.a();
            case 3: return BrazeInAppMessageManager.F();
            case 4: return ForYouSkeletonMappers.DEFAULT;
            case 5: return m_2.b();
            case 6: return BrazeHuaweiPushHandler.b();
            // Any kind of 7 or more, or any negative kind, falls through to BrazeFileUtils.d().
            default: return BrazeFileUtils.d();
        }
    }
}
