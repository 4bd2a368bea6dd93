/*
 * Produces the suggestions that match the current query. It walks items in order and keeps each
 * string for which StringsKt.A, given the query text and false, returns true. The kept strings are
 * then passed through CollectionsKt.W.
 */
package app.debug;

import androidx.compose.runtime.MutableState;

import kotlinx.collections.immutable.ImmutableList;

import textinput.TextSpec;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class FilterItems implements Function0 {
    public final ImmutableList items;
    public final MutableState query;

    public FilterItems(ImmutableList items, MutableState query) {
        this.items = items;
        this.query = query;
    }

    @Override
    public final Object invoke() {
        ArrayList arrayList = new ArrayList();
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Each element is cast to String, so a non-string item throws. The query is re-read
            // from the state for every element.
            if (StringsKt.A((String) next, ((TextSpec) this.query.getValue()).content.text, false)) {
                arrayList.add(next);
            }
        }
        return CollectionsKt.W(arrayList);
    }
}
