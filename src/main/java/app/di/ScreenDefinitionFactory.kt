/*
 * Dispatches on the type code given at construction. Code 0 builds a LiveBetViewModel from
 * Koin-resolved dependencies, and code 1 copies five values read from its state argument into an
 * array and passes it on. Other codes return false when the packed 64-bit offset equals a marker
 * value and otherwise unpack it into two floats.
 */
package app.di

import app.viewmodels.LiveBetViewModel
import org.koin.core.scope.Scope

class ScreenDefinitionFactory(@JvmField val type: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, argument: Any?): Any? {
        return when (type) {
            0 -> {
                val scope = receiver as Scope
                LiveBetViewModel(
                    interactor = scope.get(),
                    sessionModel = scope.get(),
                    betSlipManager = scope.get(),
                    selectionStateHolder = scope.get(),
                    repository = scope.get(),
                    liveEventsListManager = scope.get(),
                    quickBetManager = scope.get(),
                    errorMapper = scope.get(),
                    resources = scope.get(),
                    toggleFactory = scope.get(),
                    failureReporter = scope.get()
                )
            }
            1 -> {
                // The array order is fixed: indices 0, 1 and 4 come from calls on the state, and
                // indices 2 and 3 come from fields a and b of its field a.
                val values = arrayOfNulls<Any>(5)
                val state = argument as b1.m5_2
                values[0] = state.c()
                values[1] = state.b()
                val range = state.a
                values[2] = range.a
                values[3] = range.b
                values[4] = state.a()
                kotlin.collections.t_2.i(values)
            }
            else -> {
                val offset = argument as z1.d_2?
                // Both packed halves NaN marks an unspecified value, which is not saved
                if (offset != null && z1.d_2.b(offset.a, 9205357640488583168L)) {
                    false
                } else {
                    // The upper 32 bits become the first float and the lower 32 bits the second.
                    // For example, bits 0x3F800000_40000000 give 1.0f and 2.0f.
                    val packed = offset!!.a
                    kotlin.collections.t_2.e(
                        arrayOf(
                            Float.fromBits((packed shr 32).toInt()),
                            Float.fromBits((packed and 0xffffffffL).toInt())
                        )
                    )
                }
            }
        }
    }
}
