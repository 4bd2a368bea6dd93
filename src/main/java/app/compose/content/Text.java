/*
 * Sends text drawing from callers to Compose's material3 Text. The four String entry points named
 * render, Text, show and text all end in Compiled.text with their arguments unchanged, and plain
 * converts an Object colour first and then joins that same route. The annotated entry point
 * instead calls the AnnotatedString overload through a method handle, which is resolved once when
 * the class initializes. That handle is the only state the class holds, and none of the methods
 * change it.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import app.compose.letters.Compiled;
import app.compose.letters.Letters;
import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.AnnotatedString;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * material3 Text(String, ...) in compiled form, under the names the Java copies call it by (render, Text, show,
 * text): colours and text units in their packed Long form, the original $changed/$default masks passed through.
 */
public final class Text {
    /**
     * There are no instances; every entry point is static.
     */
    private Text() {}

    /**
     * Render is the single route to Compiled.text, so a change made here reaches Text, show, text
     * and plain as well.
     */
    public static void render(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight,
                              FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight,
                              int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer,
                              int changed, int changed1, int dflt) {
        // The arguments keep their order, including the three trailing masks, so the bits each
        // caller set still describe its own arguments.
        Compiled.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, dflt);
    }

    /**
     * Text, show and text are aliases of render with identical parameters and forward to it
     * unchanged.
     */
    public static void Text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight,
                            FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight,
                            int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer,
                            int changed, int changed1, int dflt) {
        render(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, dflt);
    }

    public static void show(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight,
                            FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight,
                            int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer,
                            int changed, int changed1, int dflt) {
        render(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, dflt);
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight,
                            FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight,
                            int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer,
                            int changed, int changed1, int dflt) {
        render(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, dflt);
    }

    /** Text(String, ...) as Kotlin copies call it: the colour as a Color (boxed) or its packed Long. */
    public static void plain(String text, Modifier modifier, Object color, long fontSize, FontStyle fontStyle, FontWeight fontWeight,
                             FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight,
                             int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer,
                             int changed, int changed1, int dflt) {
        // Render takes the colour only as a packed long, so the Object colour is converted here
        // and the other arguments pass through as given.
        render(text, modifier, Letters.compiledColor(color), fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, dflt);
    }

    /**
     * The handle is resolved once and shared by every call to annotated.
     */
    private static final MethodHandle ANNOTATED_TEXT;
    static {
        try {
            // The lookup needs the exact name and MethodType, including the three trailing int
            // masks, and publicLookup finds only public members; if the library signature differs,
            // the lookup throws.
            ANNOTATED_TEXT = MethodHandles.publicLookup().findStatic(TextKt.class, "Text-Z58ophY", MethodType.methodType(void.class,
                    AnnotatedString.class, Modifier.class, long.class, TextAutoSize.class, long.class, FontStyle.class, FontWeight.class,
                    FontFamily.class, long.class, TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class, int.class,
                    int.class, Map.class, Function1.class, TextStyle.class, Composer.class, int.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            // A failed lookup fails class initialization, so every static method of this class
            // becomes unusable, render included, not only annotated.
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Text(AnnotatedString, ...) of material3 1.4 as the copies call it: the parameters the copy leaves out (autoSize, fontStyle,
     * fontWeight, fontFamily, textDecoration, textAlign) take their defaults, as the $default mask passed through says.
     */
    public static void annotated(AnnotatedString text, Modifier modifier, Object color, long fontSize, long letterSpacing,
                                 long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent,
                                 Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int dflt) {
        // invokeExact declares Throwable, which is why this call sits in a try block.
        try {
            // The casts on the null arguments give invokeExact the exact static types of the
            // handle's MethodType, since a mismatch throws WrongMethodTypeException. The OR sets
            // the default bits of autoSize (8), fontStyle (32), fontWeight (64), fontFamily (128),
            // textDecoration (512) and textAlign (1024), so a dflt of 0 becomes 1768 and Text
            // substitutes its own defaults for those nulls. Bits the caller had already set stay
            // set.
            ANNOTATED_TEXT.invokeExact(text, modifier, Letters.compiledColor(color), (TextAutoSize) null, fontSize, (FontStyle) null,
                    (FontWeight) null, (FontFamily) null, letterSpacing, (TextDecoration) null, (TextAlign) null, lineHeight, overflow,
                    softWrap, maxLines, minLines, inlineContent, onTextLayout, style, composer, changed, changed1,
                    dflt | 8 | 32 | 64 | 128 | 512 | 1024);
        } catch (RuntimeException | Error e) {
            // Unchecked exceptions and errors thrown by Text pass through unchanged.
            throw e;
        } catch (Throwable t) {
            // Any other Throwable is wrapped in a RuntimeException, because the method declares no
            // checked exceptions.
            throw new RuntimeException(t);
        }
    }
}
