package com.belmenix.app.ui.fragments

import android.webkit.ValueCallback
import com.belmenix.app.entities.domain.ExitGameResponse
import com.belmenix.app.utils.Utils
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import timber.log.Timber
import app.compose.letters.*

/**
 * This is a ValueCallback receiving the result of the exitGame JavaScript call.
 *  @property continuation The continuation that continues the coroutine flow once the ValueCallback was invoked
 */
class ExitGameCallback<T>(private val continuation: Continuation<Boolean>) : ValueCallback<String>{
    /**
     * A null parse result or a missing flag resumes the coroutine with false, so only an explicit
     * true reports the exit game as defined.
     */
    override fun onReceiveValue(value: String?) {
        Timber.i("exitGame defined and triggered - $value")
        val config = Utils.getObjFromJson(ExitGameResponse::class.java, value)
        continuation.resume(config?.exitGameDefined == true)
    }
}
