package app.splash

import w3.t_2

// Centers the text horizontally and places it below the parent's bottom anchor.
object TextConstraint : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val scope = p1 as w3.c_2
        val parent = scope.c
        // A bias of 0.5 between parent start and end, with zero margins.
        w3.c_2.c(scope, parent.c, parent.e, 0f, 0f, 0.5f, 60)
        t_2.a(scope.g, scope.c.f, 16, 4)
    }
}
