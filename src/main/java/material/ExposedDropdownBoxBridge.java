/*
 * Hands each call straight on to ExposedDropdownMenuBox, casting the opaque content object to
 * Function3.
 */
package material;

import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Calls the library's ExposedDropdownMenuBox in compiled form, with no parameter defaulted. */
public final class ExposedDropdownBoxBridge {
    private ExposedDropdownBoxBridge() {}

    public static void call(boolean expanded, Function1 onExpandedChange, Modifier modifier, Object content, Composer composer, int changed) {
        // The trailing 0 leaves every default bit clear, so the modifier passed in is used exactly
        // as given.
        ExposedDropdownMenuKt.ExposedDropdownMenuBox(expanded, onExpandedChange, modifier, (Function3) content, composer, changed, 0);
    }
}
