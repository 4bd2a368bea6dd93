package app.util

import app.compose.letters.*

internal class DisposeOnErrorSingleCallback(private val disposable: qo.d_2<*>) : (Throwable?) -> Unit {
	
	/**
	 * The cause is not used, so every cancellation makes the same call.
	 */
	override fun invoke(p1: Throwable?) {
		no.a_2.h(disposable)
	}
}
