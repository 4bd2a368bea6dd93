/*
 * Draws the localized select-sport label as a composable lambda. It captures no state, so every
 * instance draws the same text.
 */
package app.betting.ui;

import androidx.compose.runtime.Composer;

import resources.StringResources;

import widgets.LabelText;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.compose.letters.Letters;

public final class SportFilterLabel implements Function2 {

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The second argument must be a Number; only its two lowest bits are examined below.
        int intValue = ((Number) changedArg).intValue();
        // Draws the label unless the composer can skip this group
        if (Letters.B(composer, intValue & 1, (intValue & 3) != 2)) {
            // Only the text argument is given; the remaining arguments are nulls and zeros.
            LabelText.text(StringResources.stringResource(com.belmenix.app.R.string.sport_filter_label_select_sport, composer), null, 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            Letters.w(composer);
        }
        return Unit.INSTANCE;
    }
}
