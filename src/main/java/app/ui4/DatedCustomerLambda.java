/*
 * Captures a name, date, customer id, enabled flag and modifier, and when invoked passes all five,
 * with the composer and flags, to UserInfoSection.UserInfoSection.
 */
package app.ui4;

import com.belmenix.app.entities.domain.CustomerId;

import runtime.ChangedFlags;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

public final class DatedCustomerLambda implements Function2 {

    public final String name;
    public final LocalDate date;
    public final CustomerId customerId;
    public final boolean enabled;
    public final Modifier modifier;

    public DatedCustomerLambda(String name, LocalDate date, CustomerId customerId, boolean enabled, Modifier modifier, int changed) {
        this.name = name;
        this.date = date;
        this.customerId = customerId;
        this.enabled = enabled;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a Composer; any other type fails the cast with a
        // ClassCastException.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Flags come from the constant 1 rather than from a captured value, so every invocation
        // passes the same flags.
        int flags = ChangedFlags.updateChangedFlags(1);
        UserInfoSection.UserInfoSection(this.name, this.date, this.customerId, this.enabled, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
