/*
 * Supplies the content for the main activity, in the same shape as the other activity content
 * classes here. A MainContentLambda built with 1 and the activity is wrapped as a composable
 * lambda and laid out by AdaptiveLayout.Layout when Letters.B returns true. Otherwise Letters.w is
 * called.
 */
package app.main2;

import app.navigation.ActivityDescriptor;
import app.ui.theme.AdaptiveLayout;

import com.belmenix.app.ui.activities.MainActivity;

import composable.ComposableLambdaFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import layout.MainContentLambda;
import app.compose.letters.Letters;

public final class MainContent implements Function2 {
    /**
     * The only state this class holds; it reaches the MainContentLambda unchanged.
     */
    public final MainActivity activity;

    public MainContent(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int flags = (Integer) flagsObj;
        ActivityDescriptor<MainActivity.Input> descriptor = MainActivity.Companion.getMainInputKey();
        if (Letters.B(composer, flags & 1, (flags & 3) != 2)) {
            AdaptiveLayout.Layout((Function2) ComposableLambdaFactory.create(174458947, new MainContentLambda(1, activity), composer), composer, 6);
        } else {
            Letters.w(composer);
        }
        return Unit.INSTANCE;
    }
}
