/*
 * Used for the event time: ties scope.e and scope.d to the given anchor.
 */
package app.betdetail

class ConstrainStartAction(
    val bottomAnchor: w3.d_2
) : (w3.c_2) -> Unit {

    override fun invoke(scope: w3.c_2) {
        w3.t_2.a(scope.e, bottomAnchor.f, 0f, 6)
        w3.z_2.a(scope.d, bottomAnchor.c, 0f, 6)
    }
}
