package material;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupProperties;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The library's DropdownMenu and DropdownMenuItem called in compiled form, for copies that omit
 * some of their parameters: null goes in for each omitted one, which the $default mask marks as
 * defaulted. DropdownMenu's JVM name is mangled (value-class parameters), so it goes through a
 * MethodHandle looked up once.
 */
public final class DropdownMenuBridge {
    private DropdownMenuBridge() {}

    private static final MethodHandle DROPDOWN_MENU;

    static {
        try {
            DROPDOWN_MENU = MethodHandles.publicLookup().findStatic(AndroidMenu_androidKt.class, "DropdownMenu-IlH_yew",
                    MethodType.methodType(void.class, boolean.class, Function0.class, Modifier.class, long.class, ScrollState.class,
                            PopupProperties.class, Shape.class, long.class, float.class, float.class,
                            androidx.compose.foundation.BorderStroke.class, Function3.class, Composer.class, int.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** DropdownMenu without its border parameter (defaulted). */
    public static void dropdownMenu(boolean expanded, Function0 onDismissRequest, Modifier modifier, long offset, ScrollState scrollState,
                                    PopupProperties properties, Shape shape, long containerColor, float tonalElevation, float shadowElevation,
                                    Object content, Composer composer, int changed, int dflt) {
        try {
            DROPDOWN_MENU.invoke(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor,
                    tonalElevation, shadowElevation, (androidx.compose.foundation.BorderStroke) null, (Function3) content, composer, changed, 0, dflt | (1 << 10));
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    /** ExposedDropdownMenuDefaults.TrailingIcon(expanded, modifier); a null modifier is defaulted. */
    public static void trailingIcon(boolean expanded, Modifier modifier, Composer composer, int changed) {
        androidx.compose.material3.ExposedDropdownMenuDefaults.INSTANCE.TrailingIcon(expanded, modifier, composer, changed, modifier == null ? 2 : 0);
    }

    /** DropdownMenuItem without its trailing icon and interaction source (defaulted). */
    public static void dropdownMenuItem(Object text, Function0 onClick, Modifier modifier, Object leadingIcon, boolean enabled,
                                        MenuItemColors colors, PaddingValues contentPadding, Composer composer, int changed, int dflt) {
        AndroidMenu_androidKt.DropdownMenuItem((Function2) text, onClick, modifier, (Function2) leadingIcon, null, enabled, colors,
                contentPadding, null, composer, changed, dflt | (1 << 4) | (1 << 8));
    }
}
