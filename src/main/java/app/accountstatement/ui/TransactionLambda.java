/*
 * Wraps AccountStatementTransactionItem so a single transaction row can be drawn from a
 * Composer-taking function, with its label, callbacks and modifier fixed at construction. The
 * change flags sent to the item are built from the constant 1 on every call.
 */
package app.accountstatement.ui;

import androidx.compose.runtime.Composer;

import com.belmenix.app.entities.domain.accountstatement.AccountStatementTransaction;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class TransactionLambda implements Function2 {
    public final AccountStatementTransaction transaction;
    /**
     * Single-argument callback forwarded to the item; this class does not call it.
     */
    public final Function1 onSelect;
    public final String label;
    public final Modifier modifier;
    public final Function0 onClick;
    public final Function0 onDismiss;

    /**
     * The two Function0 parameters arrive as onClick then onDismiss and are forwarded in that
     * order; swapping them at a call site would compile but exchange their roles.
     */
    public TransactionLambda(AccountStatementTransaction accountStatementTransaction, String str, Function1 function1, Function0 function0, Function0 function02, Modifier modifier2, int i) {
        this.transaction = accountStatementTransaction;
        this.label = str;
        this.onSelect = function1;
        this.onClick = function0;
        this.onDismiss = function02;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        AccountStatementComposablesKt.AccountStatementTransactionItem(this.transaction, this.label, this.onSelect, this.onClick, this.onDismiss, this.modifier, composer, ChangedFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
