/*
 * Click handler for one search match. It records the match id in selectedIdState, reports the id
 * to onSelect, stores in containerState whether the match is a Container, and collapses the
 * dropdown only when an Address was picked. A match that is neither a Container nor an Address
 * throws UnreachableBranchException, but only after onSelect has already run.
 */
package addresssearch;

import com.belmenix.app.entities.domain.addresssearch.AddressSearchMatch;
import com.belmenix.app.entities.domain.addresssearch.AddressSearchMatchId;

import base.UnreachableBranchException;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import dropdown.DropdownItemSource;

public final class SelectMatchAction implements Function0 {
    public final AddressSearchMatch match;
    public final Function1 onSelect;
    public final DropdownItemSource dropdown;
    public final MutableState selectedIdState;
    public final MutableState containerState;

    public SelectMatchAction(AddressSearchMatch match, Function1 onSelect, DropdownItemSource dropdown, MutableState selectedIdState, MutableState containerState) {
        this.match = match;
        this.onSelect = onSelect;
        this.dropdown = dropdown;
        this.selectedIdState = selectedIdState;
        this.containerState = containerState;
    }

    @Override
    public final Object invoke() {
        AddressSearchMatch address = this.match;
        String rawId = address.getId_ZDWHuGw();
        // A null id sets the selection state to null instead of wrapping it.
        AddressSearchMatchId selectedId = rawId != null ? AddressSearchMatchId.box_impl(rawId) : null;
        this.selectedIdState.setValue(selectedId);
        // The id is wrapped again here, without the null check used above.
        AddressSearchMatchId matchId = AddressSearchMatchId.box_impl(address.getId_ZDWHuGw());
        this.onSelect.invoke(matchId);
        boolean isContainer = address instanceof AddressSearchMatch.Container;
        if (!isContainer && !(address instanceof AddressSearchMatch.Address)) {
            throw new UnreachableBranchException(0);
        }
        Boolean containerSelected = Boolean.valueOf(isContainer);
        // True for a Container and false for an Address; it is written before the dropdown is
        // touched.
        this.containerState.setValue(containerSelected);
        // Picking a Container leaves the dropdown expanded; only an Address collapses it.
        if (!isContainer) {
            if (address instanceof AddressSearchMatch.Address) {
                this.dropdown.setExpanded(false);
            } else {
                throw new UnreachableBranchException(0);
            }
        }
        return Unit.INSTANCE;
    }
}
