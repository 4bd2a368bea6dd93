// Composer members under the letters the hand-compiled code calls them by, as extension functions on the real
// androidx.compose.runtime.Composer (runtime 1.10). Kotlin files reach them through one line,
// `import app.compose.letters.*`; Java calls them as statics: `Letters.K(composer, key)`.
@file:JvmName("Letters")
@file:OptIn(InternalComposeApi::class)
@file:Suppress("FunctionName", "NOTHING_TO_INLINE")

package app.compose.letters

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.material3.Typography
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

// --- groups and skipping ---
/** shouldExecute; the letter takes (flags, parametersChanged), the real member (parametersChanged, flags). */
fun Composer.B(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)
/** shouldExecute under its own name with the letter's argument order (flags, parametersChanged). */
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)
fun Composer.t(): Boolean = skipping
fun Composer.w() = skipToGroupEnd()
fun Composer.K(key: Int) = startReplaceGroup(key)
fun Composer.C() = endReplaceGroup()
/** ComposerImpl.end(isNode), which endNode and endReplaceGroup call. */
fun Composer.W(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
fun Composer.q(key: Int): Composer = startRestartGroup(key)
fun Composer.Y(): ScopeUpdateScope? = endRestartGroup()
fun Composer.x0() = startDefaults()
fun Composer.X() = endDefaults()
fun Composer.e0(): Boolean = defaultsInvalid

// --- change detection and slots ---
fun Composer.J(value: Any?): Boolean = changed(value)
fun Composer.d(value: Boolean): Boolean = changed(value)
fun Composer.i(value: Int): Boolean = changed(value)
fun Composer.h(value: Float): Boolean = changed(value)
fun Composer.h(value: Long): Boolean = changed(value)
fun Composer.h(value: Double): Boolean = changed(value)
fun Composer.l(value: Any?): Boolean = changedInstance(value)
fun Composer.g(): Any? = rememberedValue()
fun Composer.D(value: Any?) = updateRememberedValue(value)
fun <T> Composer.N(key: CompositionLocal<T>): T = consume(key)

// --- node emission ---
fun Composer.s() = startReusableNode()
fun Composer.m(): Boolean = inserting
fun <T> Composer.v(factory: () -> T) = createNode(factory)
fun Composer.A() = useNode()
fun Composer.I() = endNode()
fun Composer.u(): Applier<*>? = applier
fun Composer.z(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.R(): CompositionLocalMap = currentCompositionLocalMap
/** compositeKeyHashCode (a Long since runtime 1.9). */
fun Composer.x(): Long = compositeKeyHashCode
val Composer.T: Long get() = compositeKeyHashCode
val Composer.S: Boolean get() = inserting
/** compoundKeyHash: the Int form of the same hash. */
@Suppress("DEPRECATION")
fun Composer.E(): Int = compoundKeyHash

/** `scope.d = restart` is the obfuscated updateScope(restart). */
var ScopeUpdateScope.d: (Composer, Int) -> Any?
    get() = throw UnsupportedOperationException("write-only")
    set(block) = updateScope { composer, changed -> block(composer, changed) }

// --- nested names read through an alias: `a_2.a_3.a` (Composer.Empty), `Modifier.a_2.b` (the Modifier companion) ---
object ComposerCompanionLetters { @JvmField val a: Any = Composer.Empty }
val Composer.Companion.a_3: ComposerCompanionLetters get() = ComposerCompanionLetters
val Composer.Companion.a: Any get() = Composer.Empty
object ModifierCompanionLetters { @JvmField val b: Modifier = Modifier }
val Modifier.Companion.a_2: ModifierCompanionLetters get() = ModifierCompanionLetters

// --- other library types read by their letters ---
/** Typography's styles by field letter (the 15-style layout the code was compiled against). */
val Typography.a: TextStyle get() = displayLarge
val Typography.b: TextStyle get() = displayMedium
val Typography.c: TextStyle get() = displaySmall
val Typography.d: TextStyle get() = headlineLarge
val Typography.e: TextStyle get() = headlineMedium
val Typography.f: TextStyle get() = headlineSmall
val Typography.g: TextStyle get() = titleLarge
val Typography.h: TextStyle get() = titleMedium
val Typography.i: TextStyle get() = titleSmall
val Typography.j: TextStyle get() = bodyLarge
val Typography.k: TextStyle get() = bodyMedium
val Typography.l: TextStyle get() = bodySmall
val Typography.m: TextStyle get() = labelLarge
val Typography.n: TextStyle get() = labelMedium
val Typography.o: TextStyle get() = labelSmall
/** GraphicsLayerScope: p = alpha. */
fun GraphicsLayerScope.p(alpha: Float) { this.alpha = alpha }
/** Modifier.A(other) = then(other). */
fun Modifier.A(other: Modifier): Modifier = then(other)
/** TextStyle's first field, its SpanStyle. */
val TextStyle.a: androidx.compose.ui.text.SpanStyle get() = toSpanStyle()
/** SpanStyle's fontSize (its second field) in packed form: unit type (sp 1, em 2) in the high word, the value's bits in the low one. */
val androidx.compose.ui.text.SpanStyle.b: Long get() = (if (fontSize.isSp) 1L shl 32 else if (fontSize.isEm) 2L shl 32 else 0L) or (fontSize.value.toRawBits().toLong() and 0xFFFFFFFFL)
/** RowScope.weight(weight) (fill = true) under its letter: a(modifier, weight). */
fun androidx.compose.foundation.layout.RowScope.a(modifier: Modifier, weight: Float): Modifier = with(this) { modifier.weight(weight) }

// --- the Modifier companion under the names the cleaned code gives it ---
object ModifierCompanionNames : Modifier by Modifier { @JvmField val instance: Modifier = Modifier; @JvmField val companion: Modifier = Modifier; @JvmField val INSTANCE: Modifier = Modifier; @JvmField val Instance: Modifier = Modifier; @JvmField val empty: Modifier = Modifier; @JvmField val defaultModifier: Modifier = Modifier }
val Modifier.Companion.ModifierCompanion: ModifierCompanionNames get() = ModifierCompanionNames
val Modifier.Companion.Base: ModifierCompanionNames get() = ModifierCompanionNames
/** Modifier.then(other). */
fun Modifier.chain(other: Modifier): Modifier = then(other)
val Modifier.Companion.INSTANCE: Modifier get() = Modifier

// --- Updater under the names the cleaned code gives it: set (value or key hash) and reconcile/init (node hooks) ---
/** Updater<T>(composer).set(value, block) and .reconcile(block), for node setters typed over Any. */
@Suppress("UNCHECKED_CAST")
object NodeUpdates {
    @JvmStatic fun set(composer: Composer, value: Any?, block: Function2<*, *, *>) = androidx.compose.runtime.Updater<Any?>(composer).set(value) { v -> (block as (Any?, Any?) -> Any?)(this, v) }
    @JvmStatic fun set(composer: Composer, value: Int, block: Function2<*, *, *>) = androidx.compose.runtime.Updater<Any?>(composer).set(value) { v -> (block as (Any?, Any?) -> Any?)(this, v) }
    @JvmStatic fun reconcile(composer: Composer, block: Function1<*, *>) = androidx.compose.runtime.Updater<Any?>(composer).reconcile { (block as (Any?) -> Any?)(this) }
}

// --- FontWeight and TextDecoration constants by field letter (a is the companion itself) ---
val FontWeight.Companion.b: FontWeight get() = FontWeight.W100
val FontWeight.Companion.c: FontWeight get() = FontWeight.W200
val FontWeight.Companion.d: FontWeight get() = FontWeight.W300
val FontWeight.Companion.e: FontWeight get() = FontWeight.W400
val FontWeight.Companion.f: FontWeight get() = FontWeight.W500
val FontWeight.Companion.g: FontWeight get() = FontWeight.W600
val FontWeight.Companion.h: FontWeight get() = FontWeight.W700
val FontWeight.Companion.i: FontWeight get() = FontWeight.W800
val FontWeight.Companion.j: FontWeight get() = FontWeight.W900
val TextDecoration.Companion.b: TextDecoration get() = TextDecoration.None
val TextDecoration.Companion.c: TextDecoration get() = TextDecoration.Underline
val TextDecoration.Companion.d: TextDecoration get() = TextDecoration.LineThrough

// --- Koin's Scope.get under its letter ---
/** Scope.get(clazz, qualifier). */
fun org.koin.core.scope.Scope.a(clazz: kotlin.reflect.KClass<*>, qualifier: org.koin.core.qualifier.Qualifier?): Any = get(clazz, qualifier, null)

// --- Timber's Forest under its letters (as at.a_2 reads them; j = w is a guess) ---
fun timber.log.Timber.Forest.a(message: String?, vararg args: Any?) = d(message, *args)
fun timber.log.Timber.Forest.b(message: String?, vararg args: Any?) = e(message, *args)
fun timber.log.Timber.Forest.c(t: Throwable?, message: String?, vararg args: Any?) = e(t, message, *args)
fun timber.log.Timber.Forest.f(message: String?, vararg args: Any?) = d(message, *args)
fun timber.log.Timber.Forest.i(message: String?, vararg args: Any?) = i(message, *args)
fun timber.log.Timber.Forest.j(message: String?, vararg args: Any?) = w(message, *args)
fun timber.log.Timber.Forest.k(tag: String): timber.log.Timber.Tree = tag(tag)

// --- LazyListScope under its letters: b = items(count, key, contentType, itemContent) ---
fun androidx.compose.foundation.lazy.LazyListScope.b(count: Int, key: Any?, contentType: Any?, itemContent: Any) = Compiled.lazyItems(this, count, key, contentType, itemContent)

// --- FontWeight's weight under its letter ---
val FontWeight.a: Int get() = weight

// --- values that hand-compiled calls pass in either their boxed or their compiled form ---
/** A Dp given as Dp or as its Float value (an Int literal where the copy wrote one). */
fun compiledDp(value: Any?): Float = when (value) { is androidx.compose.ui.unit.Dp -> value.value; is Number -> value.toFloat(); else -> 0f }
/** A Color given as Color or as its packed Long. */
fun compiledColor(value: Any?): Long = when (value) { is Color -> value.value.toLong(); is Number -> value.toLong(); else -> Color.Unspecified.value.toLong() }

// --- text units in their packed (Long) form ---
/** A packed TextUnit (the compiled form of sp values) as Dp, with the composition's density. */
fun Composer.spToDp(size: Long): Float = with(consume(androidx.compose.ui.platform.LocalDensity)) { (Compiled.textUnit(size) as androidx.compose.ui.unit.TextUnit).toDp().value }
/** Density.toDp(packed TextUnit) under its letter. */
fun androidx.compose.ui.unit.Density.c0(size: Long): Float = (Compiled.textUnit(size) as androidx.compose.ui.unit.TextUnit).toDp().value

// --- Color's named colours by field letter (b Black .. i Unspecified, as the kept fields read) ---
val Color.Companion.b: Color get() = Color.Black
val Color.Companion.c: Color get() = Color.DarkGray
val Color.Companion.d: Color get() = Color.Gray
val Color.Companion.e: Color get() = Color.LightGray
val Color.Companion.f: Color get() = Color.White
val Color.Companion.g: Color get() = Color.Red
val Color.Companion.h: Color get() = Color.Transparent
val Color.Companion.i: Color get() = Color.Unspecified

/** ColorScheme's colours by field letter, in the order of its constructor (b = onPrimary, o = onBackground, p = surface). */
val androidx.compose.material3.ColorScheme.b: Color get() = onPrimary
val androidx.compose.material3.ColorScheme.o: Color get() = onBackground
val androidx.compose.material3.ColorScheme.p: Color get() = surface
