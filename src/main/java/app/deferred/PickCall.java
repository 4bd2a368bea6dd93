/*
 * Performs one of four no-argument static calls on invoke, picked by the stored index. Case 1
 * yields the wallet-list serializer of WalletsDto.
 */
package app.deferred;

import com.belmenix.app.entities.dto.WalletsDto;

import kotlin.jvm.functions.Function0;

public final class PickCall implements Function0<Object> {
    public final int index;
    public PickCall(int i) { this.index = i; }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: return com.braze.communication.dust.h_2.e();
            case 1: return WalletsDto.walletListSerializer();
            case 2: return com.braze.managers.w_2.k();
            // Index 3 and any unmatched value, negatives included, reach this default.
            default: return com.braze.models.outgoing.d_2.b();
        }
    }
}
