/*
 * Static bridges from Java callers to Compose runtime, UI, foundation, navigation and material3
 * entry points, passing the composer, $changed and $default integers straight to each library
 * function's JVM signature. Object parameters that carry lambdas are cast to the Function1 to
 * Function4 arity the target expects, so a block of the wrong arity fails with ClassCastException
 * at the call. Functions whose JVM names are not Java identifiers, and the boxing methods of
 * Constraints, TextUnit and WindowInsetsSides, are reached through MethodHandles resolved in
 * static initialisers. If any lookup fails, the class never loads, and the plain wrappers become
 * unusable too.
 */
package app.compose.letters;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * Library code called in its compiled form: @PublishedApi-internal functions and classes, and @Composable
 * functions with an explicit (composer, $changed, $default) that Kotlin source cannot call. A name mangled for
 * value-class parameters (Text-Nvy7gAk) is not a Java identifier: it goes through a MethodHandle looked up once,
 * so a wrong library version fails at start. The hand-compiled call sites keep the original masks, which are in
 * the real function's parameter positions; arguments a call site omits are passed as null/0 with their
 * $default bit set, so the real function applies its own defaults.
 */
public final class Compiled {
    /**
     * Holds only static members and is never instantiated.
     */
    private Compiled() {}

    // --- runtime ---
    public static int updateChangedFlags(int flags) { return RecomposeScopeImplKt.updateChangedFlags(flags); }
    public static void invalidApplier() { ComposablesKt.invalidApplier(); }
    /**
     * Remembers the block under key at the current position in the composition, so recompositions
     * get the same lambda instance back with its block updated.
     */
    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        // A block that is itself a composable lambda (a source-form function's result) is passed on as it is:
        // wrapped once more, the outer lambda's arity-checked cast of it fails beyond (composer, changed).
        if (block instanceof ComposableLambda) return (ComposableLambda) block;
        // The lambda is always tracked and the trailing $changed is 0; this path offers no way to
        // ask for an untracked lambda.
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
    /** ComposableLambdaImpl(tracked, key, block): the constructor order of the compiled code. */
    public static ComposableLambda composableLambda(boolean tracked, int key, Object block) {
        // The argument order is swapped: callers give (tracked, key) and the library takes (key,
        // tracked). Nothing is remembered, so each call builds a new instance.
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }
    /**
     * The returned scope is not remembered here; a caller that needs the same scope across
     * recompositions has to keep it itself.
     */
    public static CoroutineScope createCompositionCoroutineScope(CoroutineContext context, Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(context, composer);
    }
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void launchedEffect(Object key, Object block, Composer composer, int changed) {
        // block must be a Function2 (scope receiver plus continuation). The effect is cancelled
        // and relaunched whenever key differs from the previous composition.
        EffectsKt.LaunchedEffect(key, (Function2) block, composer, changed);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void launchedEffect(Object key1, Object key2, Object block, Composer composer, int changed) {
        // Same as the one-key form, but a change in either key1 or key2 restarts the effect.
        EffectsKt.LaunchedEffect(key1, key2, (Function2) block, composer, changed);
    }

    // --- ui ---
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Modifier composed(Modifier modifier, Object inspectorInfo, Object factory) {
        // inspectorInfo must be a Function1 and factory a Function3 taking (modifier, composer,
        // changed); the factory runs only when the modifier is materialised.
        return ComposedModifierKt.composed(modifier, (Function1) inspectorInfo, (Function3) factory);
    }
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        // Expands composed elements of modifier with this composer; a modifier built by composed
        // must pass through here before a layout node can use it.
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void multiMeasureLayout(Modifier modifier, Object content, MeasurePolicy policy, Composer composer, int changed) {
        // The trailing 0 is the $default mask, so modifier is used as given and nothing falls back
        // to a default; content must be a Function2 (composer, changed).
        LayoutKt.MultiMeasureLayout(modifier, (Function2) content, policy, composer, changed, 0);
    }
    public static Painter painterResource(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
    public static String stringResource(int id, Composer composer, int changed) {
        // changed is forwarded untouched. The result is the resource string for the current
        // configuration.
        return StringResources_androidKt.stringResource(id, composer, changed);
    }
    public static String stringResource(int id, Object[] args, Composer composer, int changed) {
        // The args array supplies the format arguments of the resource string, as in
        // stringResource(id, *args).
        return StringResources_androidKt.stringResource(id, args, composer, changed);
    }

    // --- foundation layout: BoxWithConstraints and scrolling ---
    /** BoxWithConstraints(modifier, contentAlignment, content) as the copies call it; propagateMinConstraints and a null modifier or alignment take their defaults. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void boxWithConstraints(Modifier modifier, Alignment contentAlignment, Object content, Composer composer, int changed) {
        // Bit 0 stands for modifier, bit 1 for contentAlignment and bit 2 for
        // propagateMinConstraints. For example, a null modifier with a given alignment gives 1 | 0
        // | 4 = 5, so only the modifier and the flag fall back to defaults.
        int dflt = (modifier == null ? 1 : 0) | (contentAlignment == null ? 2 : 0) | 4;
        // The false passed for propagateMinConstraints is ignored, because its default bit is
        // always set. content must be a Function3 taking (scope, composer, changed).
        androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(modifier, contentAlignment, false, (Function3) content, composer, changed, dflt);
    }
    /** rememberScrollState() (initial 0). */
    public static androidx.compose.foundation.ScrollState rememberScrollState(Composer composer) {
        // The trailing 0 and 1 are $changed and the $default mask; bit 0 set means the library
        // applies its own default for the initial scroll value.
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    // --- foundation layout ---
    public static <T> androidx.compose.runtime.State<T> collectAsState(kotlinx.coroutines.flow.StateFlow<? extends T> flow, Composer composer) {
        // The context is given explicitly as EmptyCoroutineContext, with both masks 0. For a
        // StateFlow, the returned State starts at the flow's current value.
        return androidx.compose.runtime.SnapshotStateKt.collectAsState(flow, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }
    public static androidx.navigation.NavHostController rememberNavController(androidx.navigation.Navigator<? extends androidx.navigation.NavDestination>[] navigators, Composer composer) {
        // navigators is the vararg of extra navigators; pass an empty array when there are none.
        return androidx.navigation.compose.NavHostControllerKt.rememberNavController(navigators, composer, 0);
    }
    /**
     * NavHost(navController, startDestination, modifier, enter, exit, popEnter, popExit, builder) as the copy calls it,
     * without contentAlignment, route and sizeTransform: those and null pop transitions take the library's defaults.
     * The copy's $changed covers the first ten parameters in the real function's positions.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void navHost(androidx.navigation.NavHostController navController, String startDestination, Modifier modifier,
                               Object enter, Object exit, Object popEnter, Object popExit, Object builder, Composer composer, int changed) {
        // Bits 3, 4 and 9 (contentAlignment, route, sizeTransform) are always set; bits 7 and 8
        // are set only when the matching pop transition is null. With both pop transitions null: 8
        // + 16 + 128 + 256 + 512 = 920.
        int dflt = (1 << 3) | (1 << 4) | (popEnter == null ? 1 << 7 : 0) | (popExit == null ? 1 << 8 : 0) | (1 << 9);
        // The nulls in positions 3, 4 and 9 are never used, because their default bits are set.
        // The second $changed word is 0; it covers builder, the eleventh parameter.
        androidx.navigation.compose.NavHostKt.NavHost(navController, startDestination, modifier, null, null, (Function1) enter, (Function1) exit,
                (Function1) popEnter, (Function1) popExit, null, (Function1) builder, composer, changed, 0, dflt);
    }
    /**
     * Creates the weight element as a standalone Modifier, with no RowScope or ColumnScope
     * receiver and no chaining onto an existing modifier.
     */
    public static Modifier weight(float weight, boolean fill) { return new LayoutWeightElement(weight, fill); }
    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical v, Alignment.Horizontal h, Composer composer, int changed) {
        // A composable helper: it takes the composer and changed, so call it from composition, not
        // from measure code.
        return ColumnKt.columnMeasurePolicy(v, h, composer, changed);
    }
    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal h, Alignment.Vertical v, Composer composer, int changed) {
        // A composable helper like columnMeasurePolicy, taking the arrangement and alignment in
        // the opposite order.
        return RowKt.rowMeasurePolicy(h, v, composer, changed);
    }
    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        // Not composable, so no composer is needed; the library may hand back a cached policy for
        // this alignment and flag instead of a new one.
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
    /**
     * Takes only a modifier: the spacer's size comes entirely from it.
     */
    public static void spacer(Modifier modifier, Composer composer, int changed) { SpacerKt.Spacer(modifier, composer, changed); }
    public static void image(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
                             androidx.compose.ui.layout.ContentScale contentScale, float alpha, Composer composer, int changed, int dflt) {
        // colorFilter is always null. Whether the other arguments fall back to defaults depends
        // only on the caller's dflt bits.
        androidx.compose.foundation.ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, null, composer, changed, dflt);
    }
    /**
     * A Box with no content; only the modifier gives it size and drawing.
     */
    public static void box(Modifier modifier, Composer composer, int changed) { BoxKt.Box(modifier, composer, changed); }
    /**
     * These three return the library's scope singletons, so scoped content lambdas can be invoked
     * without a real Box, Column or Row receiver.
     */
    public static androidx.compose.foundation.layout.BoxScope boxScopeInstance() { return androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE; }
    public static androidx.compose.foundation.layout.ColumnScope columnScopeInstance() { return androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE; }
    public static androidx.compose.foundation.layout.RowScope rowScopeInstance() { return androidx.compose.foundation.layout.RowScopeInstance.INSTANCE; }
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void lazyItem(androidx.compose.foundation.lazy.LazyListScope scope, Object key, Object contentType, Object content) {
        // content must be a Function3 taking (item scope, composer, changed).
        scope.item(key, contentType, (Function3) content);
    }
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void lazyStickyHeader(androidx.compose.foundation.lazy.LazyListScope scope, Object key, Object contentType, Object content) {
        // Unlike item, the header content must be a Function4.
        scope.stickyHeader(key, contentType, (kotlin.jvm.functions.Function4) content);
    }
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void lazyItems(androidx.compose.foundation.lazy.LazyListScope scope, int count, Object key, Object contentType, Object content) {
        // A null contentType is replaced by a lambda that returns null for every index; with count
        // 3, indices 0, 1 and 2 all get content type null. content must be a Function4 taking
        // (scope, index, composer, changed).
        scope.items(count, (Function1) key, contentType != null ? (Function1) contentType : (Function1) index -> null, (kotlin.jvm.functions.Function4) content);
    }
    public static androidx.compose.foundation.lazy.LazyListState rememberLazyListState(int index, int offset, Composer composer, int changed) {
        // The $default mask is 0, so index and offset are used as given; they only matter the
        // first time, because later calls return the remembered state.
        return androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(index, offset, composer, changed, 0);
    }
    public static WindowInsets safeDrawing(Composer composer) {
        // Reads the safe-drawing insets through the composer with changed 0.
        return WindowInsets_androidKt.getSafeDrawing(WindowInsets.Companion, composer, 0);
    }

    // --- material3 ---
    private static final MethodHandle TEXT = find(TextKt.class, "Text-Nvy7gAk", MethodType.methodType(void.class,
            String.class, Modifier.class, long.class, TextAutoSize.class, long.class, FontStyle.class, FontWeight.class,
            FontFamily.class, long.class, TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class,
            int.class, int.class, Function1.class, TextStyle.class, Composer.class, int.class, int.class, int.class));

    /** Text(String, ...) of material3 1.4; the copies omit autoSize (3) and onTextLayout (16), both default. */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
                            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing,
                            TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow,
                            boolean softWrap, int maxLines, int minLines, TextStyle style,
                            Composer composer, int changed, int changed1, int dflt) {
        try {
            // invokeExact needs every static argument type to match the handle exactly. That is
            // why autoSize and onTextLayout are typed nulls; an untyped null would give
            // WrongMethodTypeException. OR-ing in 8 and 65536 (bits 3 and 16) makes both fall back
            // to defaults whatever the caller passes; a dflt of 0 becomes 65544.
            TEXT.invokeExact(text, modifier, color, (TextAutoSize) null, fontSize, fontStyle, fontWeight, fontFamily,
                    letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                    (Function1) null, style, composer, changed, changed1, dflt | 8 | 65536);
        } catch (RuntimeException | Error e) {
            // Unchecked throwables, including those from inside the composable, propagate
            // unchanged.
            throw e;
        } catch (Throwable t) {
            // invokeExact declares Throwable, so only checked throwables arrive here; they are
            // wrapped so the method needs no throws clause.
            throw new RuntimeException(t);
        }
    }

    /**
     * Resolved while the class initialises, like every handle here, so a missing or re-typed
     * Scaffold stops the class from loading rather than failing at its first use.
     */
    private static final MethodHandle SCAFFOLD = find(ScaffoldKt.class, "Scaffold-TvnljyQ", MethodType.methodType(void.class,
            Modifier.class, Function2.class, Function2.class, Function2.class, Function2.class, int.class, long.class,
            long.class, WindowInsets.class, Function3.class, Composer.class, int.class, int.class));

    /** Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor, contentWindowInsets, content). */
    public static void scaffold(Modifier modifier, Object topBar, Object bottomBar, Object snackbarHost,
                                Object floatingActionButton, int fabPosition, long containerColor, long contentColor,
                                WindowInsets contentWindowInsets, Object content, Composer composer, int changed, int dflt) {
        try {
            // The slot lambdas are cast to Function2 and content to Function3 taking (padding,
            // composer, changed); these casts also give invokeExact its exact static types. dflt
            // goes through untouched, so the caller must set a bit for each slot it leaves null.
            SCAFFOLD.invokeExact(modifier, (Function2) topBar, (Function2) bottomBar, (Function2) snackbarHost, (Function2) floatingActionButton,
                    fabPosition, containerColor, contentColor, contentWindowInsets, (Function3) content, composer, changed, dflt);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    private static final MethodHandle SURFACE = find(androidx.compose.material3.SurfaceKt.class, "Surface-T9BRK9s",
            MethodType.methodType(void.class, Modifier.class, androidx.compose.ui.graphics.Shape.class, long.class, long.class,
                    float.class, float.class, androidx.compose.foundation.BorderStroke.class, Function2.class, Composer.class, int.class, int.class));

    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content) of material3 1.4. */
    public static void surface(Modifier modifier, androidx.compose.ui.graphics.Shape shape, long color, long contentColor,
                               float tonalElevation, float shadowElevation, androidx.compose.foundation.BorderStroke border,
                               Object content, Composer composer, int changed, int dflt) {
        try {
            // No default bits are added here, unlike in text: a null shape or border is passed as
            // given unless the caller's dflt marks it.
            SURFACE.invokeExact(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, (Function2) content, composer, changed, dflt);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    private static final MethodHandle HORIZONTAL_DIVIDER = find(androidx.compose.material3.DividerKt.class, "HorizontalDivider-9IZ8Weo",
            MethodType.methodType(void.class, Modifier.class, float.class, long.class, Composer.class, int.class, int.class));

    /** HorizontalDivider(modifier, thickness, color) of material3 1.4. */
    public static void horizontalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed, int dflt) {
        try {
            // thickness is the float behind a Dp and color the packed long behind a Color.
            HORIZONTAL_DIVIDER.invokeExact(modifier, thickness, color, composer, changed, dflt);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void snackbarHost(SnackbarHostState state, Modifier modifier, Object snackbar, Composer composer, int changed, int dflt) {
        // snackbar must be a Function3 taking (snackbar data, composer, changed).
        SnackbarHostKt.SnackbarHost(state, modifier, (Function3) snackbar, composer, changed, dflt);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void materialSwitch(boolean checked, Object onCheckedChange, Modifier modifier, Object thumbContent, boolean enabled,
                                      androidx.compose.material3.SwitchColors colors, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
                                      Composer composer, int changed, int dflt) {
        // onCheckedChange must be a Function1 and thumbContent a Function2; a null thumbContent is
        // passed as given.
        androidx.compose.material3.SwitchKt.Switch(checked, (Function1) onCheckedChange, modifier, (Function2) thumbContent, enabled, colors, interactionSource, composer, changed, dflt);
    }

    public static androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.material3.ColorScheme> localColorScheme() {
        // Returns the composition local itself, not its current value; reading the value needs a
        // composer.
        return androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
    }

    public static androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.material3.Typography> localTypography() {
        return androidx.compose.material3.TypographyKt.getLocalTypography();
    }

    /**
     * Looked up as an instance method, because unboxing a Constraints reads the packed long it
     * holds.
     */
    private static final MethodHandle CONSTRAINTS_VALUE;
    static {
        try {
            CONSTRAINTS_VALUE = MethodHandles.publicLookup().findVirtual(androidx.compose.ui.unit.Constraints.class,
                    "unbox-impl", MethodType.methodType(long.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** The packed Long of a (boxed) Constraints, the form the hand-compiled measure code reads. */
    public static long constraintsValue(Object constraints) {
        try {
            // Both casts are required by invokeExact. A non-Constraints argument fails the
            // argument cast with ClassCastException before the handle runs.
            return (long) CONSTRAINTS_VALUE.invokeExact((androidx.compose.ui.unit.Constraints) constraints);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    /** n.sp in its packed (Long) form. */
    public static long sp(int value) { return androidx.compose.ui.unit.TextUnitKt.getSp(value); }

    /**
     * A static factory that wraps a packed long back into a TextUnit object, the reverse of the
     * packed form sp returns.
     */
    private static final MethodHandle TEXT_UNIT_BOX;
    static {
        try {
            TEXT_UNIT_BOX = MethodHandles.publicLookup().findStatic(androidx.compose.ui.unit.TextUnit.class, "box-impl",
                    MethodType.methodType(androidx.compose.ui.unit.TextUnit.class, long.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** A TextUnit from its packed (Long) form. */
    public static Object textUnit(long packed) {
        try {
            // The cast on the result fixes the return type invokeExact must match; the method
            // still returns it as Object.
            return (androidx.compose.ui.unit.TextUnit) TEXT_UNIT_BOX.invokeExact(packed);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    private static final MethodHandle SIDES_BOX;
    static {
        try {
            // A static factory taking the Int bit set; FormFieldState passes its sides through
            // here before calling only.
            SIDES_BOX = MethodHandles.publicLookup().findStatic(androidx.compose.foundation.layout.WindowInsetsSides.class, "box-impl",
                    MethodType.methodType(androidx.compose.foundation.layout.WindowInsetsSides.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** WindowInsetsSides from its Int form (the compiled code passes sides as bit sets). */
    public static Object windowInsetsSides(int sides) {
        try {
            // Any int is boxed without a check here; what the bits mean is left to the insets code
            // that reads them.
            return (androidx.compose.foundation.layout.WindowInsetsSides) SIDES_BOX.invokeExact(sides);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    /**
     * publicLookup sees only public members of public classes. Every call of find in the code
     * shown comes from a static field initialiser, so an ExceptionInInitializerError from here
     * aborts loading of the calling class.
     */
    static MethodHandle find(Class<?> owner, String name, MethodType type) {
        try {
            return MethodHandles.publicLookup().findStatic(owner, name, type);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
