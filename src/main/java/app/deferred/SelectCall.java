/*
 * Defers one of four argument-free static calls, chosen by the index given at construction, until
 * invoke runs. Case 1 returns the sport-list serializer of TopLeaguesDto.
 */
package app.deferred;

import com.braze.BrazeUser;
import com.braze.models.inappmessage.InAppMessageBase;
import com.belmenix.app.entities.dto.TopLeaguesDto;

import kotlin.jvm.functions.Function0;

public final class SelectCall implements Function0<Object> {
    public final int index;
    public SelectCall(int i) { this.index = i; }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: return com.braze.communication.dust.h_2.d();
            case 1: return TopLeaguesDto.sportListSerializer();
            case 2: return InAppMessageBase.c();
            // Index 3 and any other unmatched value end here.
            default: return BrazeUser.U();
        }
    }
}
