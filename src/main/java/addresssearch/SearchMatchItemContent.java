/*
 * Recomposition lambda that calls AddressSearchUiKt.SearchMatchItem again with the captured match,
 * selection flag, click callback and modifier. It passes the composer it receives and
 * ChangedFlags.update(1).
 */
package addresssearch;

import com.belmenix.app.entities.domain.addresssearch.AddressSearchMatch;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class SearchMatchItemContent implements Function2 {
    public final AddressSearchMatch match;
    public final boolean selected;
    public final Function0 onClick;
    public final Modifier modifier;

    public SearchMatchItemContent(AddressSearchMatch match, boolean selected, Function0 onClick, Modifier modifier, int changed) {
        this.match = match;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument of invoke is ignored; the flags come only from the constant 1.
        AddressSearchUiKt.SearchMatchItem(match, selected, onClick, modifier, (androidx.compose.runtime.Composer) obj, ChangedFlags.update(1));
        return Unit.INSTANCE;
    }
}
