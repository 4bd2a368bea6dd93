/*
 * Wraps AccountStatementDateHeader so a date header for a LocalDate in a given ZoneId can be drawn
 * again from a Composer-taking function, using a constant flag value.
 */
package app.accountstatement.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.WindowInsets;

import runtime.ChangedFlags;

import java.time.LocalDate;
import java.time.ZoneId;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class DatePickerLambda implements Function2 {
    public final LocalDate date;
    /**
     * Travels alongside the date unchanged; this class never combines or converts the two.
     */
    public final ZoneId zoneId;
    public final WindowInsets fieldState;
    public final Modifier modifier;

    public DatePickerLambda(LocalDate localDate, ZoneId zoneId, WindowInsets formFieldState, Modifier modifier2, int i) {
        this.date = localDate;
        this.zoneId = zoneId;
        this.fieldState = formFieldState;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a non-null Integer, or the casts in
        // invoke throw.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        AccountStatementScreens.AccountStatementDateHeader(this.date, this.zoneId, this.fieldState, this.modifier, composer, ChangedFlags.updateChangedFlags(3073));
        return Unit.INSTANCE;
    }
}
