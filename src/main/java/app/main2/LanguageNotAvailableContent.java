/*
 * Supplies the screen content shown when a language is not available. The activity and the
 * language tag given at construction go into a DualModeLambda built with 1, which is wrapped as a
 * composable lambda and laid out by AdaptiveLayout.Layout when Letters.B returns true. Otherwise
 * only Letters.w runs.
 */
package app.main2;

import app.compose.DualModeLambda;
import app.navigation.ActivityDescriptor;
import app.ui.theme.AdaptiveLayout;

import com.belmenix.app.ui.activities.LanguageNotAvailableActivity;

import composable.ComposableLambdaFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.compose.letters.Letters;

public final class LanguageNotAvailableContent implements Function2 {
    public final LanguageNotAvailableActivity activity;
    /**
     * Forwarded unchanged to the DualModeLambda on every pass through the layout branch; nothing
     * here checks it for null or format.
     */
    public final String languageTag;

    public LanguageNotAvailableContent(LanguageNotAvailableActivity activity, String languageTag) {
        this.activity = activity;
        this.languageTag = languageTag;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int flags = (Integer) flagsObj;
        ActivityDescriptor<LanguageNotAvailableActivity.LanguageNotAvailableParams> descriptor = LanguageNotAvailableActivity.paramsKey;
        if (Letters.B(composer, flags & 1, (flags & 3) != 2)) {
            AdaptiveLayout.Layout((Function2) ComposableLambdaFactory.create(265715993, new DualModeLambda(activity, languageTag, 1), composer), composer, 6);
        } else {
            Letters.w(composer);
        }
        return Unit.INSTANCE;
    }
}
