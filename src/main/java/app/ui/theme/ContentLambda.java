/*
 * Serves two different composables behind one Function2 and picks between them by the stored
 * variant: 0 provides an AppDimens to a composable lambda, and any other value draws a BetPart's
 * details with a modifier. The two Object fields change meaning with the variant, so callers must
 * pair each variant with matching types.
 */
package app.ui.theme;

import androidx.compose.runtime.Composer;

import app.betdetail.BetDetailPreviews;

import com.belmenix.app.entities.domain.BetPart;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import runtime.ChangedFlags;

public final class ContentLambda implements Function2 {
    // Selects which composable this lambda renders.
    public final int variant;
    /**
     * Holds an AppDimens for variant 0 and a BetPart otherwise; a mismatch throws
     * ClassCastException when invoke casts it.
     */
    public final Object first;
    /**
     * A ComposableLambda for variant 0 and a Modifier otherwise, cast the same way.
     */
    public final Object second;

    public ContentLambda(int i, int i10, Object obj, Object obj2) {
        this.variant = i10;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                DimensionsProvider.ProvideDimensions((AppDimens) this.first, (ComposableLambda) this.second, composer, ChangedFlags.updateChangedFlags(49));
                return Unit.INSTANCE;
            // Every non-zero variant, negative values included, lands here.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = ChangedFlags.updateChangedFlags(1);
                BetDetailPreviews.BetPartDetails((BetPart) this.first, (Modifier) this.second, composer2, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
