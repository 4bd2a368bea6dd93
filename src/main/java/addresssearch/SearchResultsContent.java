/*
 * Recomposition lambda that calls AddressSearchUiKt.SearchResults again with the form field, the
 * two callbacks, the results list, the enabled flag and the modifier captured at construction,
 * using the composer it is given.
 */
package addresssearch;

import app.ui.callbacks.FormFieldData;

import collections.ResultList;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class SearchResultsContent implements Function2 {
    public final FormFieldData formField;
    public final Function1 onValueChange;
    public final ResultList results;
    public final Function1 onSelect;
    public final boolean enabled;
    public final Modifier modifier;
    /**
     * Unlike the other lambdas in this package, this one keeps the changed flags it was built with
     * and reuses them on every call.
     */
    public final int changed;

    public SearchResultsContent(FormFieldData formField, Function1 onValueChange, ResultList results, Function1 onSelect, boolean enabled, Modifier modifier, int changed) {
        this.formField = formField;
        this.onValueChange = onValueChange;
        this.results = results;
        this.onSelect = onSelect;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // changed | 1 sets the low bit and keeps the others; for example, changed 6 becomes 7
        // before ChangedFlags.update.
        AddressSearchUiKt.SearchResults(formField, onValueChange, results, onSelect, enabled, modifier, (androidx.compose.runtime.Composer) obj, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
