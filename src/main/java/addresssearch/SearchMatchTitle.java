/*
 * Recomposition lambda that calls AddressSearchUiKt.SearchMatchLabel again with the captured match
 * and modifier. It ignores its second argument and passes ChangedFlags.update(1) as the flags.
 */
package addresssearch;

import com.belmenix.app.entities.domain.addresssearch.AddressSearchMatch;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class SearchMatchTitle implements Function2 {
    public final AddressSearchMatch match;
    public final Modifier modifier;

    /**
     * Only match and modifier are stored; changed is dropped.
     */
    public SearchMatchTitle(AddressSearchMatch match, Modifier modifier, int changed) {
        this.match = match;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AddressSearchUiKt.SearchMatchLabel(match, modifier, (androidx.compose.runtime.Composer) obj, ChangedFlags.update(1));
        return Unit.INSTANCE;
    }
}
