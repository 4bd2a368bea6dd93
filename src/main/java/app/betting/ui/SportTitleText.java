/*
 * Draws a sport's name followed by its event count in parentheses, as a composable lambda around
 * one SportDetails.
 */
package app.betting.ui;

import androidx.compose.runtime.Composer;

import widgets.LabelText;

import com.belmenix.app.entities.domain.sport.SportDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.compose.letters.Letters;

public final class SportTitleText implements Function2 {
    public final SportDetails sportDetails;

    public SportTitleText(SportDetails sportDetails) {
        this.sportDetails = sportDetails;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Draws the title unless the composer can skip this group
        if (Letters.B(composer, intValue & 1, (intValue & 3) != 2)) {
            // The text is built on each draw from getName and getEventCount, so a sport named
            // Tennis with 12 events shows Tennis (12). The other arguments are left null or zero.
            LabelText.text(sportDetails.getName() + " (" + sportDetails.getEventCount() + ")", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            Letters.w(composer);
        }
        return Unit.INSTANCE;
    }
}
