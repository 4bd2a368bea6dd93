/*
 * A deferred action that selects one of three branches by kind. The last branch, used for every
 * kind other than 0 and 1, returns a bundle only when it is non-empty.
 */
package app.deferred

import kotlin.collections.n0_2
import kotlinx.coroutines.CoroutineScope

class BundleAction(
    val kind: Int,
    val payload: Any,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> com.braze.communication.dust.i_2.d(payload as com.braze.communication.dust.i_2)
        1 -> js.b_2.a(payload as CoroutineScope)
        else -> {
            val owner = payload as q1.r_2
            // If owner.c is null, the whole branch yields null and nothing else runs.
            owner.c?.let { model ->
                n0_2.d()
                val bundle = t4.c_2.a()
                model.c(bundle)
                // The bundle is checked only after model.c has been given it, so an empty result
                // becomes null rather than an empty bundle.
                if (!bundle.isEmpty) {
                    bundle
                } else {
                    null
                }
            }
        }
    }
}
