// Obfuscated names of material3 moved into this package by the cleaning (Text, Scaffold, SnackbarHost, ...).
@file:Suppress("ClassName")

package app.compose.content

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import app.compose.letters.Compiled
import app.compose.letters.NodeUpdates

/** LocalTypography. */
object ak_2 { @JvmField val a: ProvidableCompositionLocal<Typography> = Compiled.localTypography() }
typealias Background = androidx.compose.material3.SnackbarHostState
/** SnackbarHost(hostState, modifier, snackbar) in compiled form. */
object cg_2 { @JvmStatic fun b(state: SnackbarHostState, modifier: Modifier?, snackbar: Any?, composer: Composer, changed: Int, default: Int) = Compiled.snackbarHost(state, modifier, snackbar, composer, changed, default) }
typealias ComposableFunction3<A, B, C, R> = Function3<A, B, C, R>
typealias fg_2 = SnackbarHostState
/** Updater.set(keyHash) in the order the code calls it: (value, composer, value, block). */
object KeyHashUpdater { @JvmStatic fun update(value: Int, composer: Composer, key: Int, block: Function2<*, *, *>) = NodeUpdates.set(composer, key, block) }
/** Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor, contentWindowInsets, content) in compiled form. */
object se_2 { @JvmStatic fun a(modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets?, content: Any, composer: Composer, changed: Int, default: Int) = Compiled.scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor, contentWindowInsets, content, composer, changed, default) }
typealias SnackbarData = androidx.compose.material3.SnackbarData
typealias SnackbarDuration = androidx.compose.material3.SnackbarDuration
typealias SnackbarHostState = androidx.compose.material3.SnackbarHostState
typealias yj_2 = Typography
/** Text(String, ...) in compiled form (see Compiled.text). */
object zi_2 { @JvmStatic fun b(text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int) = Compiled.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default) }
