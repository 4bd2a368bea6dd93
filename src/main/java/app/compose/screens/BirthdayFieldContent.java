/*
 * One Function2 class serves two composable bodies, chosen by kind. The four-argument constructor
 * sets kind 0 for the birthday text field of the password change screen, and the five-argument one
 * sets kind 1 for an account statement row. The four Object fields are shared by both, so their
 * real type depends on kind. invoke casts them back in the order the matching constructor stored
 * them.
 */
package app.compose.screens;

import app.accountstatement.ui.AccountStatementComposablesKt;

import app.analytics.AppIcons;

import com.belmenix.app.R;

import fields.FieldOptions;

import focus.FocusModifiers;
import androidx.compose.ui.focus.FocusRequester;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import resources.StringResources;

import state.ChangedFlags;

import app.ui.FocusVisibility;
import app.ui.TextFieldKt;

import app.viewmodels.PasswordChangeViewModel;
import app.compose.letters.Letters;

public final class BirthdayFieldContent implements Function2 {
    /**
     * Only ever 0 or 1, set by the constructors; invoke treats any value other than 0 as the
     * statement row.
     */
    public final int kind;
    public final Object date;
    public final Object onDateChange;
    public final Object onPicker;
    public final Object state;

    /**
     * Stores the icons, label, click action and modifier in date, onDateChange, onPicker and
     * state, which is the order the default branch casts them back.
     */
    public BirthdayFieldContent(AppIcons appIcons, String label, Function0 onClick, Modifier itemModifier, int changed) {
        this.kind = 1;
        this.date = appIcons;
        this.onDateChange = label;
        this.onPicker = onClick;
        this.state = itemModifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                FocusRequester focusRequester = (FocusRequester) this.date;
                LocalDate localDate = (LocalDate) this.onDateChange;
                PasswordChangeViewModel.PasswordChangeScreenState screenState = (PasswordChangeViewModel.PasswordChangeScreenState) this.onPicker;
                FieldOptions colors = (FieldOptions) this.state;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // Letters.B receives bit 0 of the changed int and whether its two low bits differ
                // from 2. For example, changed 2 gives 0 and false, while changed 3 gives 1 and
                // true. When it returns false, the field is not drawn and the group is skipped.
                if (Letters.B(composer, intValue & 1, (intValue & 3) != 2)) {
                    Modifier fieldModifier = FocusModifiers.focusRequester(Modifier.Companion, focusRequester);
                    String placeholder = StringResources.get(R.string.change_password_placeholder_birthday, composer);
                    String formatted;
                    // A date is formatted as a two-digit day, two-digit month and four-digit year
                    // separated by dots. A null date leaves the field value as an empty string
                    // rather than null.
                    if (localDate != null) {
                        formatted = localDate.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"));
                    } else {
                        formatted = null;
                    }
                    String fieldValue = formatted == null ? "" : formatted;
                    FocusVisibility.ShowAlways focusVisibility = FocusVisibility.ShowAlways.INSTANCE;
                    String errorMessage = screenState.changePasswordErrorState.message;
                    // The value-change callback is created only when nothing is remembered yet, so
                    // later compositions reuse the same instance.
                    Object onValueChange = composer.rememberedValue();
                    if (onValueChange == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        onValueChange = new NoOpStringConsumer();
                        composer.updateRememberedValue(onValueChange);
                    }
                    // The field value, placeholder, focus visibility, error message from the
                    // screen state and colors come from the captured values; every other argument
                    // is fixed.
                    TextFieldKt.textField(fieldValue, (Function1) onValueChange, fieldModifier, null, null, placeholder, JsBridge.INSTANCE, focusVisibility, errorMessage, null, null, false, false, null, colors, 0L, composer, 14155824, 0, 48664);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // The statement-row path does no skip check and delegates straight to statementRow
                // with ChangedFlags.update(7).
                AppIcons appIcons = (AppIcons) this.date;
                String label = (String) this.onDateChange;
                Function0 onClick = (Function0) this.onPicker;
                Modifier rowModifier = (Modifier) this.state;
                androidx.compose.runtime.Composer rowComposer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                AccountStatementComposablesKt.statementRow(appIcons, label, onClick, rowModifier, rowComposer, ChangedFlags.update(7));
                return Unit.INSTANCE;
        }
    }

    /**
     * The storage order here defines how case 0 casts the fields: focusRequester in date,
     * localDate in onDateChange, screenState in onPicker and colors in state.
     */
    public BirthdayFieldContent(FocusRequester focusRequester, LocalDate localDate, PasswordChangeViewModel.PasswordChangeScreenState screenState, FieldOptions colors) {
        this.kind = 0;
        this.date = focusRequester;
        this.onDateChange = localDate;
        this.onPicker = screenState;
        this.state = colors;
    }
}
