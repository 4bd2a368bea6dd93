/*
 * Zero-argument supplier selected by kind. Kind 0 reads CompositionLocals.staticLocal and returns
 * Boolean.FALSE. Kind 1 returns the sports serializer from BettingOfferSportsDto, and kind 2
 * returns the result of a BrazeDeeplinkHandler call. Any other value returns Unit.
 */
package app.compose.content;

import com.braze.ui.BrazeDeeplinkHandler;
import com.belmenix.app.entities.dto.BettingOfferSportsDto;

import runtime.StaticCompositionLocal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {
    // Selects which of the bundled lambda bodies runs
    public final int kind;
    public ValueSupplier(int value) {
        this.kind = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                StaticCompositionLocal unusedLocal = CompositionLocals.staticLocal;
                return Boolean.FALSE;
            case 1:
                return BettingOfferSportsDto.sportsSerializer();
            case 2:
                return BrazeDeeplinkHandler.b();
            default:
                return Unit.INSTANCE;
        }
    }
}
