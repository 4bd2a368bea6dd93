// Obfuscated and invented names of library types and functions in package compose.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package compose

import androidx.compose.runtime.Composer
import app.compose.letters.Compiled

/** LaunchedEffect(key) with a suspend block in compiled form (launch); rememberCoroutineScope(context) (scopeFor). */
object EffectRunner { @JvmStatic fun launch(composer: Composer, key: Any?, block: Function2<*, *, *>) = Compiled.launchedEffect(key, block, composer, 0); @JvmStatic fun scopeFor(context: kotlin.coroutines.CoroutineContext, composer: Composer): kotlinx.coroutines.CoroutineScope = Compiled.createCompositionCoroutineScope(context, composer) }
/** Updater<T>(composer): update and updateHash = set(value, block), updateCheck = reconcile(block). */
object NodeUpdates { @JvmStatic fun update(composer: Composer, value: Any?, block: Function2<*, *, *>) = app.compose.letters.NodeUpdates.set(composer, value, block); @JvmStatic fun updateHash(composer: Composer, value: Int, block: Function2<*, *, *>) = app.compose.letters.NodeUpdates.set(composer, value, block); @JvmStatic fun updateCheck(composer: Composer, block: Function1<*, *>) = app.compose.letters.NodeUpdates.reconcile(composer, block) }
