/*
 * Kotlin no-argument function keyed by the id fixed at construction: id 0 returns
 * QuickBetSlipDto's bets serializer, and ids 1 and 2 return the results of static calls.
 */
package app.supplier;

import app.defaults.BetSlipDefaults;

import com.braze.BrazeActivityLifecycleCallbackListener;
import com.braze.storage.k2_2;
import com.belmenix.app.entities.dto.QuickBetSlipDto;

import kotlin.jvm.functions.Function0;

/**
 * Id 3 returns the shared BetSlipDefaults.INSTANCE. Ids above 3 or below 0 reach
 * BrazeActivityLifecycleCallbackListener.b(), which is evaluated anew on each invoke.
 */
public final class QuickBetSlipSupplier implements Function0 {
    /**
     * Read on every invoke; being final, it ties each instance to a single branch for its
     * lifetime.
     */
    public final int $id;

    public QuickBetSlipSupplier(int id) {
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return QuickBetSlipDto.createBetsSerializer();
            case 1:
                return com.braze.managers.w_2.f();
            case 2:
                return k2_2.x();
            case 3:
                return BetSlipDefaults.INSTANCE;
            default:
                return BrazeActivityLifecycleCallbackListener.b();
        }
    }
}
