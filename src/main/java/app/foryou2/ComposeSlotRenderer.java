/*
 * Keeps an ItemList and a modifier, and calls HtmlTexts.Texts with them each time a Composer is
 * supplied.
 */
package app.foryou2;

import androidx.compose.runtime.Composer;

import app.collections.ItemList;

import app.runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ComposeSlotRenderer implements Function2 {
    public final ItemList content;
    public final Modifier theme;

    /**
     * The changed argument is not kept.
     */
    public ComposeSlotRenderer(ItemList content, Modifier theme, int changed) {
        this.content = content;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        final Composer composer = (Composer) rawComposer;
        // The flags are fixed at update(1); rawChanged is not read.
        HtmlTexts.Texts(this.content, this.theme, composer, ChangedFlags.update(1));
        return Unit.INSTANCE;
    }
}
