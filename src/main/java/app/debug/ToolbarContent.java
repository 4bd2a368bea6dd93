/*
 * Composable content that renders Scaffold.render with the stored SnackbarHostState and null for
 * the next two arguments.
 */
package app.debug;

import androidx.compose.runtime.Composer;

import androidx.compose.material3.SnackbarHostState;
import app.compose.content.Scaffold;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.compose.letters.Letters;

public final class ToolbarContent implements Function2 {
    public final SnackbarHostState state;

    public ToolbarContent(SnackbarHostState state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int intValue = (Integer) changedObj;
        if (Letters.B(composer, intValue & 1, (intValue & 3) != 2)) {
            // The state is fixed at construction, so every invoke uses the same snackbar host.
            Scaffold.render(this.state, null, null, composer, 6, 6);
        } else {
            Letters.w(composer);
        }
        return Unit.INSTANCE;
    }
}
