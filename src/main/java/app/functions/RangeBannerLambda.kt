/*
 * Applies one of four conversions chosen by kind, each casting the payload to the type that branch
 * expects.
 */
package app.functions

import com.braze.dispatch.f_2
import com.braze.managers.j_2
import com.braze.models.Banner
import com.braze.support.d_2
import g0.q0_2
import org.json.JSONObject
import util.findItemIndex

class RangeBannerLambda(
    @JvmField val kind: Int,
    @JvmField val payload: Any
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> f_2.b(payload as f_2)
            // The range is empty when the false index exceeds the true one, for example 5..3.
            1 -> (payload as q0_2).findItemIndex(false)..payload.findItemIndex(true)
            2 -> j_2.c(payload as Banner)
            else -> d_2.d(payload as JSONObject)
        }
    }
}
