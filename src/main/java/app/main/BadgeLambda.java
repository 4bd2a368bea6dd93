/*
 * Composable function object that shows a SnackbarHost for the captured SnackbarHostState.
 */
package app.main;

import androidx.compose.runtime.Composer;

import androidx.compose.material3.SnackbarHostState;

import app.compose.widgets.SnackbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.compose.letters.Letters;

public final class BadgeLambda implements Function2 {

    public final SnackbarHostState background;

    public BadgeLambda(final SnackbarHostState pBackground) {
        background = pBackground;
    }

    @Override
    public final Object invoke(final Object pComposer, final Object pInt) {
        final Composer composer = (Composer) pComposer;
        final int intValue = ((Number) pInt).intValue();

        // The lowest bit of the incoming int, and whether its two low bits equal 2, feed
        // Letters.B. SnackbarHost runs only when Letters.B returns true, with null for its two
        // middle arguments; otherwise only Letters.w is called.
        if (Letters.B(composer, intValue & 1, (intValue & 3) != 2)) {
            SnackbarKt.SnackbarHost(background, null, null, composer, 0);
        } else {
            Letters.w(composer);
        }

        return Unit.INSTANCE;
    }

}
