package app.dialog

import androidx.compose.runtime.Composable
import app.dialog2.DialogComposable
import app.dialog2.DialogTypeImpl

/** A dialog's renderer under the update dialog's names: its content is DialogContent. */
interface DialogHost<V, R> : DialogComposable<V, R> {
    @Composable
    fun DialogContent(visuals: V, onResult: (R) -> Unit)

    @Composable
    override fun render(visuals: V, onResult: (R) -> Unit) = DialogContent(visuals, onResult)
}

/** A dialog type: its dismiss request's answer (null: not dismissable) and its renderer. */
typealias DialogSpec<V, R> = DialogTypeImpl<V, R>
