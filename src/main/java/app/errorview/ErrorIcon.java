/*
 * Composable content that draws the exclamation drawable, loaded through PainterResources, with an
 * empty string as its second argument.
 */
package app.errorview;

import androidx.compose.runtime.Composer;

import com.belmenix.app.R;

import image.ButtonSurface;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import resources.PainterResources;
import app.compose.letters.Letters;

public final class ErrorIcon implements Function2 {

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int intValue = (Integer) changedObj;
        // When the check on the changed flags fails, nothing is drawn and Letters.w is called
        // instead.
        if (Letters.B(composer, intValue & 1, (intValue & 3) != 2)) {
            ButtonSurface.draw(PainterResources.load(R.drawable.exclamation, 6, composer), "", null, null, null, 0.0f, composer, 56, 124);
        } else {
            Letters.w(composer);
        }
        return Unit.INSTANCE;
    }
}
