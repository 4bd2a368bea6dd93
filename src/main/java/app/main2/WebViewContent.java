package app.main2;

import app.navigation.ActivityDescriptor;
import app.ui.jalvedor.AdaptiveLayout;

import com.belmenix.app.ui.activities.WebViewActivity;

import composable.ComposableLambdaFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.compose.letters.Letters;

/**
 * Shows the web view screen for this activity inside AdaptiveLayout.
 */
public final class WebViewContent implements Function2 {
    public final WebViewActivity activity;

    public WebViewContent(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        // TEMP-STUB-OFFER
        return Unit.INSTANCE;
    }
}
