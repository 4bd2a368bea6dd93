/*
 * Runs one of three actions chosen by kind: returns a ResourceProvider obtained through arg, sets
 * a Boolean holder to true, or passes arg to FeatureFlagsDataStoreProvider.b.
 */
package app.di

import app.contract.ResourceProvider
import com.braze.models.FeatureFlag
import com.braze.storage.FeatureFlagsDataStoreProvider
import app.compose.letters.*

class FeatureFlagDispatch(private val kind: Int, private val arg: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        // Any kind other than 0 or 1 takes the else branch, so arg must then be a FeatureFlag or
        // the cast throws.
        return when (kind) {
            0 -> (arg as ns.a_2).a(ResourceProvider::class, null) as ResourceProvider
            1 -> {
                (arg as f1.y1_2<Boolean>).setValue(true)
                Unit
            }
            else -> FeatureFlagsDataStoreProvider.b(arg as FeatureFlag)
        }
    }
}
