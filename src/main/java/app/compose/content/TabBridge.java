package app.compose.content;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * material3 Tab(selected, onClick, modifier, enabled, text, icon, selectedContentColor, unselectedContentColor,
 * interactionSource) in compiled form, as qh_2.b calls it: modifier, enabled, icon, both colours and the
 * interaction source take their defaults (mask 492), the text is the caller's.
 */
final class TabBridge {
    private TabBridge() {}

    private static final MethodHandle TAB;
    static {
        try {
            TAB = MethodHandles.publicLookup().findStatic(androidx.compose.material3.TabKt.class, "Tab-wqdebIU",
                    MethodType.methodType(void.class, boolean.class, Function0.class, Modifier.class, boolean.class, Function2.class,
                            Function2.class, long.class, long.class, MutableInteractionSource.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    static void tab(boolean selected, Function0 onClick, Object text, Composer composer, int changed) {
        try {
            TAB.invokeExact(selected, onClick, (Modifier) Modifier.Companion, false, (Function2) text, (Function2) null, 0L, 0L,
                    (MutableInteractionSource) null, composer, changed, 492);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }
}
