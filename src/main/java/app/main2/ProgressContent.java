/*
 * Shows a SnackbarHost bound to the SnackbarHostState given at construction, so snackbars shown
 * through that state appear here. When Letters.B returns false, only Letters.w runs.
 */
package app.main2;

import androidx.compose.material3.SnackbarHostState;

import app.compose.widgets.SnackbarKt;

import app.navigation.ActivityDescriptor;

import com.belmenix.app.ui.activities.WebViewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.compose.letters.Letters;

public final class ProgressContent implements Function2 {
    /**
     * This is the SnackbarHostState that SnackbarHost reads; code that shows messages must use
     * this same instance.
     */
    public final SnackbarHostState indicator;

    public ProgressContent(SnackbarHostState indicator) {
        this.indicator = indicator;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int flags = (Integer) flagsObj;
        ActivityDescriptor<WebViewActivity.WebActivityParam> paramKey = WebViewActivity.paramKey;
        if (Letters.B(composer, flags & 1, (flags & 3) != 2)) {
            SnackbarKt.SnackbarHost(indicator, null, null, composer, 6);
        } else {
            Letters.w(composer);
        }
        return Unit.INSTANCE;
    }
}
