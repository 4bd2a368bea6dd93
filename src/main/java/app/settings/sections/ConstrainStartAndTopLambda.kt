/*
 * Runs c_2.a on scope.c, then z_2.a pairing scope.f with parentRef.c and scope.d with scope.c.c.
 */
package app.settings.sections

import w3.c_2
import w3.d_2
import w3.z_2

class ConstrainStartAndTopLambda(
    private val parentRef: d_2,
) : Function1<c_2, Unit> {
    override fun invoke(scope: c_2) {
        c_2.a(scope, scope.c)
        z_2.a(scope.f, parentRef.c, 0.0f, 6)
        z_2.a(scope.d, scope.c.c, 0.0f, 6)
    }
}
