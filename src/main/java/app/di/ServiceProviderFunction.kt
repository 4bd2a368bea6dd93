/*
 * Packs four behaviours behind one Function2, selected by kind. A kind of 0 builds a
 * QuickBetRepositoryImpl from three scope dependencies, and 1 passes an Int to E on its first
 * argument. A kind of 2, or any other value, runs a composable body that either emits content or
 * skips its group. Arguments are cast per branch, so a caller must pass the types that branch
 * expects.
 */
package app.di

import androidx.compose.runtime.Composer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.compose.letters.*

/**
 * Function2 shared by a Koin singleton definition, a method reference and two Compose content lambdas;
 * [kind] selects which one runs.
 */
class ServiceProviderFunction(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            // Koin: QuickBetRepositoryImpl singleton
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            app.models.QuickBetRepositoryImpl(
                scope.get<app.contract.SessionModel>(
                    app.contract.SessionModel::class, null
                ),
                scope.get<app.api.ServiceInteractor>(
                    app.api.ServiceInteractor::class, null
                ),
                scope.get<app.mapping2.FailureReporter>(
                    app.mapping2.FailureReporter::class, null
                ),
            )
        }
        1 -> {
            val scope = p1 as r2.u_2
            val creationContext = p2 as Int
            scope.E(creationContext)
        }
        2 -> {
            // Compose: icon drawn on a shaped background, both colors taken from the current theme colors
            val composer = p1 as Composer
            val changed = p2 as Int
            // The second argument to B is false only when the low two bits of changed equal 2, for
            // example changed = 2 or 6. When B returns false, the group is skipped.
            if (composer.B(changed and 1, (changed and 3) != 2)) {
                val shape = l0.g_2.a
                val colorsLocal = b1.s1_2.a
                val backgroundColor = (composer.N(colorsLocal) as b1.p1_2).a
                val modifier = y.n_2.b(t1.j_2.a_2.b, backgroundColor, shape)
                b1.n8_2.b(z0.b_2.a(), "", modifier, (composer.N(colorsLocal) as b1.p1_2).b, composer, 48, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            // This uses the same changed-bit test as branch 2, so both branches skip under the
            // same inputs.
            if (composer.B(changed and 1, (changed and 3) != 2)) {
                e0.r3_2.a(composer, e0.o3_2.c)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
