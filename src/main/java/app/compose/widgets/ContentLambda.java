/*
 * Renders a Scaffold that hosts a SnackbarHostState, for use as a composable lambda. The composer
 * and changed mask are checked with Letters.B; when that passes, the stored modifier and
 * BackAction are merged by ModifierFactory.combine and Scaffold.render gets the state, the merged
 * modifier and SnackbarComposables.content. Otherwise the composer goes to Letters.w and nothing
 * is rendered.
 */
package app.compose.widgets;

import androidx.compose.material3.SnackbarHostState;
import app.compose.content.Scaffold;

import app.compose.layout.BackAction;
import app.compose.layout.ModifierFactory;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.compose.letters.Letters;

public final class ContentLambda implements Function2 {
    public final Modifier modifier;
    public final BackAction theme;
    public final SnackbarHostState content;

    public ContentLambda(Modifier modifier2, BackAction backAction, SnackbarHostState content) {
        this.modifier = modifier2;
        this.theme = backAction;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        // The check below reads only the low two bits of this mask: with changed = 2, it passes 0
        // and false; with changed = 3, it passes 1 and true.
        int changed = ((Number) p1).intValue();
        // The body only runs when the composer does not skip this group
        if (Letters.B(composer, changed & 1, (changed & 3) != 2)) {
            Modifier modifier2 = ModifierFactory.combine(this.modifier, this.theme);
            SnackbarHostState content = this.content;
            // The state goes first and the modifier second, the order Scaffold.render takes, which
            // is not the order of the fields.
            Scaffold.render(content, modifier2, SnackbarComposables.content, composer, 384, 0);
            return Unit.INSTANCE;
        }
        Letters.w(composer);
        return Unit.INSTANCE;
    }
}
