// Obfuscated and invented names of library types and functions in package no.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package no

/** DisposableHelper: h = dispose. */
object a_2 { @JvmStatic fun h(disposable: java.util.concurrent.atomic.AtomicReference<io.reactivex.rxjava3.disposables.Disposable>): Boolean = io.reactivex.rxjava3.internal.disposables.DisposableHelper.dispose(disposable) }
