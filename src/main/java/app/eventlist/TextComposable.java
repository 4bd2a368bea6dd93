/*
 * Two composable bodies share one class, chosen by which constructor is used. The String
 * constructor sets kind 0 and draws that text at 14sp, padded by the spacing from the app's
 * dimensions. The Modifier constructor sets kind 1 and draws SettingsItemKt.SettingsBackground.
 * The target field holds the String or the Modifier to match the kind.
 */
package app.eventlist;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import layout.PaddingModifiers;

import material.TextKt;

import runtime.ChangedFlags;

import app.ui4.SettingsItemKt;

import app.ui.theme.AppDimens;
import app.ui.theme.DimensionsProvider;

import androidx.compose.ui.Modifier;

import ui.unit.TextUnitKt;
import app.compose.letters.Letters;

public final class TextComposable implements Function2 {

    public final int kind;

    public final Object target;

    public TextComposable(String text) {
        this.kind = 0;
        this.target = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    String text = (String) this.target;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Integer) changedArg).intValue();
                    // The text is drawn only when Letters.B returns true; otherwise Letters.w is
                    // called. Its third argument is true unless the low two bits of changed are
                    // exactly 2, so 2 gives false while 1 and 3 give true.
                    if (Letters.B(composer, changed & 1, (changed & 3) != 2)) {
                        long fontSize = TextUnitKt.spFromInt(14);
                        // The spacing is read from DimensionsProvider.localAppDimens through
                        // Letters.N on each draw and used as the text's padding.
                        float spacing = ((AppDimens) Letters.N(composer, DimensionsProvider.localAppDimens)).spacing;
                        TextKt.Text(text, PaddingModifiers.padding(Modifier.Companion, spacing), 0L, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262124);
                    } else {
                        Letters.w(composer);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Modifier modifier = (Modifier) this.target;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Kind 1 does not use the caller's flags and always passes
                    // ChangedFlags.update(1).
                    SettingsItemKt.SettingsBackground(modifier, composer, ChangedFlags.update(1));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Selects the settings-background branch of invoke by setting kind to 1 and storing the
     * modifier as target.
     */
    public TextComposable(Modifier modifier, int changed) {
        this.kind = 1;
        this.target = modifier;
    }
}
