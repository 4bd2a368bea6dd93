/*
 * Ties scope.d and scope.e to scope.c, and scope.f to titleAnchor.c, passing 4f and 10f where the
 * other actions pass 0f.
 */
package app.betdetail

@Suppress("MagicNumber")
class ConstrainEndAction(
    val titleAnchor: w3.d_2
) : (w3.c_2) -> Unit {

    override fun invoke(scope: w3.c_2) {
        val parentRef = scope.c
        w3.z_2.a(scope.d, parentRef.c, 4f, 4)
        w3.t_2.a(scope.e, parentRef.d, 0f, 6)
        w3.z_2.a(scope.f, titleAnchor.c, 10f, 4)
    }
}
