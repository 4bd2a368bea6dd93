/*
 * Turns a click into a selection. When run, it reads the sub-filter's id, wraps it as an
 * AccountStatementTypeSubFilterId with box_impl and passes that to onSelected.
 */
package app.accountstatement.ui;

import com.belmenix.app.entities.domain.accountstatement.AccountStatementTypeSubFilterId;
import com.belmenix.app.entities.domain.accountstatement.AvailableAccountStatementTypeSubFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SubFilterClickAction implements Function0 {
    public final Function1 onSelected;
    public final AvailableAccountStatementTypeSubFilter subFilter;

    public SubFilterClickAction(Function1 onSelected, AvailableAccountStatementTypeSubFilter subFilter) {
        this.onSelected = onSelected;
        this.subFilter = subFilter;
    }

    @Override
    public final Object invoke() {
        // The id is boxed because onSelected takes an Object. It is read at click time from the
        // stored sub-filter.
        this.onSelected.invoke(AccountStatementTypeSubFilterId.box_impl(this.subFilter.getId_ncCdWLU()));
        return Unit.INSTANCE;
    }
}
