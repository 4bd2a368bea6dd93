/*
 * Called with a c_2 scope, it runs c_2.a on scope.c, then z_2.a pairing scope.d with startRef.e
 * and scope.f with endRef.c.
 */
package app.settings.sections

import w3.c_2
import w3.d_2
import w3.z_2

class ConstrainBetweenLambda(
    private val startRef: d_2,
    private val endRef: d_2,
) : Function1<c_2, Unit> {
    override fun invoke(scope: c_2) {
        c_2.a(scope, scope.c)
        z_2.a(scope.d, startRef.e, 0.0f, 6)
        z_2.a(scope.f, endRef.c, 0.0f, 6)
    }
}
