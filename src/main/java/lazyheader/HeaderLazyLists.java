package lazyheader;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.compose.layout.ScrollStateHolder;
import app.lazylist.items.DoubleHeaderItemProvider;
import app.lazylist.items.DoubleHeaderListKt;

/** Calls the source-form DoubleHeaderList with the composer and $changed of its compiled-form caller. */
final class HeaderLazyLists {
    private HeaderLazyLists() {}

    static void doubleHeaderList(DoubleHeaderItemProvider content, ScrollStateHolder state, Modifier modifier, Composer composer, int changed) {
        DoubleHeaderListKt.DoubleHeaderList(content, state, modifier, composer, changed);
    }
}
