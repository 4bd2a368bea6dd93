package app.dialogs

import app.dialog2.DialogComposable
import app.dialog2.DialogTypeImpl
import app.dialog2.createDialogType as dialogTypeOf

/** The dialog type that this renderer draws (app.dialog2.createDialogType). */
fun <V : Any, R : Any> DialogComposable<V, R>.createDialogType(): DialogTypeImpl<V, R> = dialogTypeOf(this)
