/*
 * Creates a content manager bound to a caller-supplied closeable coroutine scope.
 */
package app.foryou

import app.viewmodel.CloseableCoroutineScope

fun interface ForYouManagerFactory {
    fun create(coroutineScope: CloseableCoroutineScope): ForYouContentManagerImpl
}
