/*
 * Supplies the top-level content for the web view activity. When Letters.B returns true, a
 * WebViewScreenContent bound to the activity is wrapped as a composable lambda and placed inside
 * AdaptiveLayout.Layout. Otherwise only Letters.w is called.
 */
package app.main2;

import app.navigation.ActivityDescriptor;
import app.ui.theme.AdaptiveLayout;

import com.belmenix.app.ui.activities.WebViewActivity;

import composable.ComposableLambdaFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.compose.letters.Letters;

public final class WebViewContent implements Function2 {
    public final WebViewActivity activity;

    public WebViewContent(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int flags = (Integer) flagsObj;
        ActivityDescriptor<WebViewActivity.WebActivityParam> paramKey = WebViewActivity.paramKey;
        if (Letters.B(composer, flags & 1, (flags & 3) != 2)) {
            // A new WebViewScreenContent is built on each pass through this branch and handed to
            // ComposableLambdaFactory.create along with the composer.
            AdaptiveLayout.Layout((Function2) ComposableLambdaFactory.create(643809883, new WebViewScreenContent(activity), composer), composer, 6);
        } else {
            Letters.w(composer);
        }
        return Unit.INSTANCE;
    }
}
