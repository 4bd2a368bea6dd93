/*
 * Renders one of two kinds of content, fixed by the constructor used. The constructor taking a
 * Function1 sets kind 0. In that case the function is applied to the stored object, and the
 * resulting String is drawn in the primary overline style when Letters.B returns true. The
 * constructor taking an IconPainter and an Icon sets kind 1, and invoke then has the painter draw
 * the icon with the composer.
 */
package app.ui;

import android.graphics.drawable.Icon;

import androidx.compose.runtime.Composer;

import app.compose.content.Text;

import imaging.IconPainter;

import runtime.ChangedFlags;

import app.ui.theme.OverlineTextStyles;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.compose.letters.Letters;

public final class TextOrIconContent implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * second holds the mapper's input, while the function itself goes into first.
     */
    public TextOrIconContent(Object second, Function1 first) {
        this.kind = 0;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (kind) {
            case 0 -> {
                Function1 first = (Function1) this.first;
                Composer composer = (Composer) composerValue;
                int changed = (Integer) changedValue;
                if (Letters.B(composer, changed & 1, (changed & 3) != 2)) {
                    // The mapper's result must be a String; 12582912 and 131070 are passed
                    // unchanged.
                    Text.render((String) first.invoke(this.second), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, OverlineTextStyles.styles.primary, composer, 0, 12582912, 131070);
                } else {
                    Letters.w(composer);
                }
                return Unit.INSTANCE;
            }
            default -> {
                IconPainter first = (IconPainter) this.first;
                Icon second = (Icon) this.second;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                // The changed word comes from the constant 49 through updateChangedFlags;
                // changedValue is only cast to Integer.
                first.draw(second, composer, ChangedFlags.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets kind 1, so invoke takes the default branch and casts first to IconPainter and second to
     * Icon.
     */
    public TextOrIconContent(IconPainter first, Icon second, int i) {
        this.kind = 1;
        this.first = first;
        this.second = second;
    }
}
