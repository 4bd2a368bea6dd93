/*
 * Function0 carrying two arguments whose roles depend on kind. They are either a pair of strings
 * for a static call, or a callback and a filter entry.
 */
package app.startup;

import com.belmenix.app.entities.domain.accountstatement.AccountStatementTypeFilterId;

import app.ui.accountstatement.AccountStatementTypeFilterInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PairThunk implements Function0 {
    public final Object arg;
    public final Object arg2;
    public final int kind;

    public PairThunk(int kind, Object arg, Object arg2) {
        this.kind = kind;
        this.arg = arg;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // The default kind reports a filter choice by boxing the entry's filterId into its id
            // type and passing it to the callback, returning Unit. Kind 0 instead passes both
            // strings to the static call.
            default: {
                Function1 function1 = (Function1)this.arg;
                AccountStatementTypeFilterInfo accountStatementTypeFilterInfo = (AccountStatementTypeFilterInfo)this.arg2;
                function1.invoke((Object)AccountStatementTypeFilterId.box_impl(accountStatementTypeFilterInfo.filterId));
                return Unit.a;
            }
            case 0: 
        }
        return com.braze.images.a_2.a((String)this.arg, (String)this.arg2);
    }
}
