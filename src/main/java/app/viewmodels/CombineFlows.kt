package app.viewmodels

import kotlinx.coroutines.flow.Flow

/** combine for seven flows, as the several-leagues view model joins its sources. */
@Suppress("UNCHECKED_CAST")
internal fun <T1, T2, T3, T4, T5, T6, T7, R> combine(
    f1: Flow<T1>, f2: Flow<T2>, f3: Flow<T3>, f4: Flow<T4>, f5: Flow<T5>, f6: Flow<T6>, f7: Flow<T7>,
    transform: suspend (T1, T2, T3, T4, T5, T6, T7) -> R,
): Flow<R> = kotlinx.coroutines.flow.combine(f1, f2, f3, f4, f5, f6, f7) { v ->
    transform(v[0] as T1, v[1] as T2, v[2] as T3, v[3] as T4, v[4] as T5, v[5] as T6, v[6] as T7)
}
