/*
 * Renders the string produced by applying mapper to input, in the bodyText style of the dimens
 * read through Letters.N with AppLocals.dimens. Rendering happens only when Letters.B returns
 * true.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.compose.content.AppLocals;
import app.ui.theme.AppDimens;
import app.compose.content.Text;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.compose.letters.Letters;

public final class MappedText implements Function2 {
    public final Function1 mapper;
    public final Object input;

    public MappedText(Object input, Function1 mapper) {
        this.mapper = mapper;
        this.input = input;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int changed = (Integer) changedValue;
        if (Letters.B(composer, changed & 1, (changed & 3) != 2)) {
            // mapper runs on every rendering pass and must return a String, or a
            // ClassCastException is thrown. The color argument here is 0L rather than a set color.
            Text.render((String) mapper.invoke(input), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    Letters.N(composer, AppLocals.dimens).bodyText, composer, 0, 0, 131070);
        } else {
            Letters.w(composer);
        }
        return Unit.INSTANCE;
    }
}
