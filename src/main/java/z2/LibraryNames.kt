// Obfuscated names of ui's resource readers (painterResource, stringResource) in compiled form.
@file:Suppress("ClassName")

package z2

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import app.compose.letters.Compiled

/** painterResource(id). */
object b_2 { @JvmStatic fun a(id: Int, changed: Int, composer: Composer): Painter = Compiled.painterResource(id, composer, changed) }
/** stringResource(id), stringResource(id, args). */
object e_2 { @JvmStatic fun a(id: Int, composer: Composer): String = Compiled.stringResource(id, composer, 0); @JvmStatic fun b(id: Int, args: Array<Any?>, composer: Composer): String = Compiled.stringResource(id, args, composer, 0) }
