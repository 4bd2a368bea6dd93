/*
 * Recomposition lambda that calls AddressSearchUiKt.SearchResultRow again with the captured text,
 * caption and modifier and the composer it is handed, passing ChangedFlags.update(1) as the flags.
 */
package addresssearch;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class SearchMatchCaption implements Function2 {
    public final String text;
    public final String caption;
    public final Modifier modifier;

    /**
     * The changed argument is dropped; only text, caption and modifier are kept for the repeated
     * call.
     */
    public SearchMatchCaption(String text, String caption, Modifier modifier, int changed) {
        this.text = text;
        this.caption = caption;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AddressSearchUiKt.SearchResultRow(text, caption, modifier, (androidx.compose.runtime.Composer) obj, ChangedFlags.update(1));
        return Unit.INSTANCE;
    }
}
