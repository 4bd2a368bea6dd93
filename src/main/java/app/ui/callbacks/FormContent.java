/*
 * Composable content lambda that captures sixteen inputs for UserDataFormKt.AddressSection plus a
 * flags int. On each call it forwards all sixteen in the order the constructor received them,
 * followed by the composer and a change value derived from the stored flags. Nothing is checked
 * here; each value reaches AddressSection exactly as stored.
 */
package app.ui.callbacks;

import kotlinx.collections.immutable.ImmutableList;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.focus.FocusRequester;

public final class FormContent implements Function2 {
    public final FormFieldData titleField;
    public final Function1 onTitleChange;
    public final ImmutableList titleError;
    public final Function1 onBodyChange;
    public final FormFieldData bodyField;
    public final Function1 onBodyError;
    public final Function0 onSubmit;
    public final FormFieldData footerField;
    public final ImmutableList footerError;
    public final Function1 onFooterChange;
    public final boolean enabled;
    public final FormFieldData extraField;
    public final ImmutableList extraError;
    public final Function1 onExtraChange;
    public final FocusRequester theme;
    public final boolean visible;
    /**
     * Change flags captured at construction. The Integer argument of invoke is cast but never used
     * in their place.
     */
    public final int flags;

    public FormContent(FormFieldData titleField, Function1 onTitleChange, ImmutableList titleError, Function1 onBodyChange, FormFieldData bodyField, Function1 onBodyError, Function0 onSubmit, FormFieldData footerField, ImmutableList footerError, Function1 onFooterChange, boolean enabled, FormFieldData extraField, ImmutableList extraError, Function1 onExtraChange, FocusRequester theme, boolean visible, int flags) {
        this.titleField = titleField;
        this.onTitleChange = onTitleChange;
        this.titleError = titleError;
        this.onBodyChange = onBodyChange;
        this.bodyField = bodyField;
        this.onBodyError = onBodyError;
        this.onSubmit = onSubmit;
        this.footerField = footerField;
        this.footerError = footerError;
        this.onFooterChange = onFooterChange;
        this.enabled = enabled;
        this.extraField = extraField;
        this.extraError = extraError;
        this.onExtraChange = onExtraChange;
        this.theme = theme;
        this.visible = visible;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) flagsObj).getClass();
        // The low bit is forced on before conversion, so stored flags of 0 become 1 and 1 stays 1.
        int changed = ChangedFlags.a(flags | 1);
        // AddressSection takes these arguments positionally, so this order must follow the
        // constructor's field order. Swapping two values of the same type, such as two Function1
        // callbacks or two lists, would compile and silently send each one where the other
        // belongs.
        UserDataFormKt.AddressSection(titleField, onTitleChange, titleError, onBodyChange, bodyField, onBodyError,
                onSubmit, footerField, footerError, onFooterChange, enabled, extraField, extraError, onExtraChange,
                theme, visible, composer, changed);
        return Unit.INSTANCE;
    }
}
