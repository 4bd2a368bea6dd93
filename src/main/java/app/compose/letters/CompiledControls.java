/*
 * Forwards Java callers to app.ui's controls, passing composer, $changed and $default straight
 * through. TextButton is called directly; StyledTextButton, OutlinedTextField and MonthHeader are
 * reached through MethodHandles resolved by Compiled.find while this class initialises. A
 * signature mismatch in any of the three therefore makes this whole class fail to load, and
 * loading it first initialises Compiled. Object arguments that carry lambdas are cast to the arity
 * each target expects.
 */
package app.compose.letters;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.ButtonsKtKt;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The project's own controls (app.ui's buttons and text field) called in compiled form by hand-compiled screens;
 * those with a colour parameter through their mangled JVM names, so composer, $changed and $default pass through.
 */
public final class CompiledControls {
    private CompiledControls() {}

    /** app.ui.TextButton(text, onClick, modifier, enabled). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void textButton(String text, Object onClick, Modifier modifier, boolean enabled, Composer composer, int changed, int dflt) {
        // onClick must be a Function0 or the cast throws; dflt decides whether modifier and
        // enabled fall back to defaults.
        ButtonsKtKt.TextButton(text, (Function0) onClick, modifier, enabled, composer, changed, dflt);
    }

    /**
     * The container colour is a packed long in this signature, so callers pass the raw long of a
     * Color, not a Color object.
     */
    private static final MethodHandle STYLED_TEXT_BUTTON = Compiled.find(ButtonsKtKt.class, "StyledTextButton-fWhpE4E",
            MethodType.methodType(void.class, String.class, Function0.class, Modifier.class, long.class,
                    androidx.compose.ui.text.TextStyle.class, boolean.class, Composer.class, int.class, int.class));

    /** app.ui.StyledTextButton(text, onClick, modifier, containerColor, textStyle, enabled), the colour packed. */
    public static void styledTextButton(String text, Object onClick, Modifier modifier, long containerColor,
                                        androidx.compose.ui.text.TextStyle textStyle, boolean enabled, Composer composer, int changed, int dflt) {
        try {
            // Arguments go to the handle in its declared order with exact static types; onClick is
            // cast only so that invokeExact matches.
            STYLED_TEXT_BUTTON.invokeExact(text, (Function0) onClick, modifier, containerColor, textStyle, enabled, composer, changed, dflt);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    /**
     * Sixteen parameters need two $changed words, so composer is followed by changed, changed1 and
     * dflt.
     */
    private static final MethodHandle OUTLINED_TEXT_FIELD = Compiled.find(app.ui.TextFieldKt.class, "OutlinedTextField-p-0c_MM",
            MethodType.methodType(void.class, String.class, Function1.class, Modifier.class, androidx.compose.ui.text.TextStyle.class,
                    String.class, String.class, Function2.class, app.ui.FocusVisibility.class, String.class,
                    androidx.compose.foundation.text.KeyboardOptions.class, androidx.compose.foundation.text.KeyboardActions.class,
                    boolean.class, boolean.class, androidx.compose.ui.text.input.VisualTransformation.class,
                    androidx.compose.foundation.interaction.MutableInteractionSource.class, long.class,
                    Composer.class, int.class, int.class, int.class));

    /** app.ui.OutlinedTextField with its 16 parameters, the last colour packed. */
    public static void outlinedTextField(String value, Object onValueChange, Modifier modifier, androidx.compose.ui.text.TextStyle colors,
                                         String label, String placeholder, Object trailingIcon, app.ui.FocusVisibility focusVisibility,
                                         String supportingText, androidx.compose.foundation.text.KeyboardOptions keyboardOptions,
                                         androidx.compose.foundation.text.KeyboardActions keyboardActions, boolean enabled, boolean singleLine,
                                         androidx.compose.ui.text.input.VisualTransformation visualTransformation,
                                         androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, long textStyleValue,
                                         Composer composer, int changed, int changed1, int dflt) {
        try {
            // Arguments reach the handle purely by position and must keep its exact types: the
            // fourth a TextStyle, the sixteenth a packed long. onValueChange becomes a Function1
            // and trailingIcon a Function2.
            OUTLINED_TEXT_FIELD.invokeExact(value, (Function1) onValueChange, modifier, colors, label, placeholder, (Function2) trailingIcon,
                    focusVisibility, supportingText, keyboardOptions, keyboardActions, enabled, singleLine, visualTransformation,
                    interactionSource, textStyleValue, composer, changed, changed1, dflt);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    /**
     * Resolved on CalendarPicker with one $changed and no $default word, so every argument has to
     * be supplied.
     */
    private static final MethodHandle CALENDAR_MONTH_HEADER = Compiled.find(app.ui.datepicker.CalendarPicker.class, "MonthHeader-o3XDK20",
            MethodType.methodType(void.class, app.datepicker.CalendarState.class, float.class, float.class, Function1.class,
                    androidx.compose.foundation.layout.WindowInsets.class, Modifier.class, Composer.class, int.class));

    /** app.ui.datepicker.MonthHeader(state, cellSize, spacing, getDayState, windowInsets, modifier), the sizes in Dp's float form. */
    public static void calendarMonthHeader(app.datepicker.CalendarState state, float cellSize, float spacing, Object getDayState,
                                           androidx.compose.foundation.layout.WindowInsets windowInsets, Modifier modifier, Composer composer, int changed) {
        try {
            // cellSize and spacing are the raw floats behind Dp values (40.dp passes as 40f);
            // getDayState must be a Function1.
            CALENDAR_MONTH_HEADER.invokeExact(state, cellSize, spacing, (Function1) getDayState, windowInsets, modifier, composer, changed);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }
}
