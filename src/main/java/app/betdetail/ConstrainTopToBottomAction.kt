/*
 * Used for the bet state icon: ties scope.d to scope.c.c and three other fields to topAnchor.
 */
package app.betdetail

class ConstrainTopToBottomAction(
    val topAnchor: w3.d_2
) : (w3.c_2) -> Unit {

    override fun invoke(scope: w3.c_2) {
        w3.z_2.a(scope.d, scope.c.c, 0f, 6)
        w3.t_2.a(scope.e, topAnchor.d, 0f, 6)
        w3.t_2.a(scope.g, topAnchor.f, 0f, 6)
        w3.z_2.a(scope.f, topAnchor.c, 0f, 6)
    }
}
