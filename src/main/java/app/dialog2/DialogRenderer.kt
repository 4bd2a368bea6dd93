package app.dialog2

/** The countdown dialog's name for a dialog's renderer. */
typealias DialogRenderer<V, R> = DialogComposable<V, R>
