/*
 * Constraint block that places an element's top 8 dp below the bottom of the reference it was
 * given.
 */
package app.language

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ArrowConstraints(private val constraints: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(params: ConstrainScope) {
        params.top.linkTo(constraints.bottom, 8.dp)
    }
}
