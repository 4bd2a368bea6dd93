/*
 * Draws a stored string at 14 sp, padded by the padding of the current AppDimens, unless the
 * Letters.B check on the invocation flags is false, in which case the group is skipped.
 */
package app.ui.sports;

import androidx.compose.runtime.Composer;

import app.compose.content.Text;

import app.ui.theme.AppDimens;
import app.ui.theme.DimensionsProvider;

import layout.PaddingModifiers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.unit.TextUnitKt;

import androidx.compose.ui.Modifier;
import app.compose.letters.Letters;

public final class TitleTextLambda implements Function2 {
    public final String text;

    public TitleTextLambda(String str) {
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if (Letters.B(composer, ((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
            // Computed on every draw and passed as Text's fourth argument; the other styling
            // arguments stay at zero or null.
            long spFromInt = TextUnitKt.spFromInt(14);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            String str = this.text;
            // composer.consume reads the current LocalDimensions value, so the padding depends on
            // which AppDimens is in effect where this text is placed.
            Text.Text(str, PaddingModifiers.padding(modifierCompanion, ((AppDimens) composer.consume(DimensionsProvider.LocalDimensions)).padding), 0L, spFromInt, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262124);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
