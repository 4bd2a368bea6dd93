/*
 * Runs c_2.a on scope.c, then z_2.a pairing scope.d with parentRef.e and scope.f with scope.c.e.
 */
package app.settings.sections

import w3.c_2
import w3.d_2
import w3.z_2

class ConstrainEndToParentLambda(
    private val parentRef: d_2,
) : Function1<c_2, Unit> {
    override fun invoke(scope: c_2) {
        c_2.a(scope, scope.c)
        z_2.a(scope.d, parentRef.e, 0.0f, 6)
        z_2.a(scope.f, scope.c.e, 0.0f, 6)
    }
}
