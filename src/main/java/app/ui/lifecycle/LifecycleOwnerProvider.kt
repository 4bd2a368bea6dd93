/*
 * Returns the lifecycle owner the composer holds under LifecycleOwnerKey, or, when that is null,
 * takes the view-based fallback below. Each branch calls K with its own number first, and C runs
 * once after either branch.
 */
package app.ui.lifecycle

import android.view.View
import androidx.compose.runtime.a_2
import androidx.lifecycle.b1_2
import androidx.lifecycle.z0_2
import app.deferred.NoArgSelectCall
import f1.w0_2
import u2.q0_2
import app.compose.letters.*

object LifecycleOwnerProvider
{

    @JvmField
    val LifecycleOwnerKey = w0_2(NoArgSelectCall(6))

    @JvmStatic
    fun resolveLifecycleOwner(composer: a_2): z0_2?
    {
        val lifecycleOwner = composer.N(LifecycleOwnerKey) as z0_2?

        return if (lifecycleOwner != null)
        {
            composer.K(1260196492)
            lifecycleOwner
        } else
        {
            composer.K(1260197608)

            // Fall back to the owner attached to the current view
            b1_2.a(composer.N(q0_2.f_4) as View)
        }.also {
            composer.C()
        }
    }
}
