/*
 * Used for the event title: ties scope.e to scope.c.d, scope.d to topAnchor.e and scope.g to
 * bottomAnchor.d.
 */
package app.betdetail

@Suppress("MagicNumber")
class ConstrainBottomAction(
    val topAnchor: w3.d_2,
    val bottomAnchor: w3.d_2
) : (w3.c_2) -> Unit {

    override fun invoke(scope: w3.c_2) {
        w3.t_2.a(scope.e, scope.c.d, 0f, 6)
        w3.z_2.a(scope.d, topAnchor.e, 0f, 6)
        w3.t_2.a(scope.g, bottomAnchor.d, 0f, 6)
    }
}
