// Obfuscated and invented names of library types and functions in package q1.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package q1

import androidx.compose.runtime.saveable.Saver

/**
 * Wraps listSaver around the untyped save and restore functions. The casts are unchecked, so a
 * parameter type that does not match surfaces only when the saver calls the function.
 */
object b_2 { @Suppress("UNCHECKED_CAST") @JvmStatic fun a(save: Function2<*, *, *>, restore: Function1<*, *>): Saver<Any?, Any> = androidx.compose.runtime.saveable.listSaver(save as (androidx.compose.runtime.saveable.SaverScope, Any?) -> List<Any?>, restore as (List<Any?>) -> Any?) }
/**
 * Passes the inputs, saver, init and changed flags to SaveableBridge unchanged.
 */
object e_2 { @JvmStatic fun c(inputs: Array<Any?>, saver: Saver<Any?, Any>, init: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int): Any? = SaveableBridge.rememberSaveable(inputs, saver, init, composer, changed) }
