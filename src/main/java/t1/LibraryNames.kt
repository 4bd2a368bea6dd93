// Obfuscated names of ui's Modifier and Alignment.
@file:Suppress("ClassName")

package t1

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.letters.Compiled

/** Alignment; a_2 = its companion (fields in declaration order a..o), b_2 = Alignment.Horizontal. */
object d_2 { object a_2 { @JvmField val a = Alignment.TopStart; @JvmField val b = Alignment.TopCenter; @JvmField val c = Alignment.TopEnd; @JvmField val d = Alignment.CenterStart; @JvmField val e = Alignment.Center; @JvmField val f = Alignment.CenterEnd; @JvmField val g = Alignment.BottomStart; @JvmField val h = Alignment.BottomCenter; @JvmField val i = Alignment.BottomEnd; @JvmField val j = Alignment.Top; @JvmField val k = Alignment.CenterVertically; @JvmField val l = Alignment.Bottom; @JvmField val m = Alignment.Start; @JvmField val n = Alignment.CenterHorizontally; @JvmField val o = Alignment.End }; typealias b_2 = Alignment.Horizontal }
/** materializeModifier(composer, modifier). */
object i_2 { @JvmStatic fun c(composer: Composer, modifier: Modifier?): Modifier = Compiled.materializeModifier(composer, modifier ?: Modifier) }
