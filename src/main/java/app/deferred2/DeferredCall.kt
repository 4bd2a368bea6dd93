/*
 * Lazily runs one of four calls chosen by the integer kind, casting the captured target and
 * argument to the types that branch needs. A mismatched target or argument throws a
 * ClassCastException when invoked. Any kind other than 0, 1 or 2, including negatives, takes the
 * last branch.
 */
package app.deferred2

import android.content.Context

import com.braze.requests.d_2
import com.braze.storage.c2_2
import com.braze.ui.actions.brazeactions.BrazeActionParser
import com.braze.ui.actions.brazeactions.steps.StepData

import net.http2.Http2Connection
import http2.Settings

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

/**
 * Runs one of several deferred calls, picked by [kind], on the captured [target] and [argument].
 */
public class DeferredCall(
    val kind: Int,
    val target: Any,
    val argument: Any,
) : Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        0 -> BrazeActionParser.b(
            target as BrazeActionParser.ActionType,
            argument as StepData,
        )
        // The connection is passed to its own listener together with the Settings read from the
        // ObjectRef's element at invocation time.
        1 -> (target as Http2Connection).listener.onSettings(
            target,
            (argument as Ref.ObjectRef<Settings>).element as Settings,
        )
        2 -> d_2.a(target as d_2, argument as List<Any>)
        else -> c2_2.a(target as Context, argument as c2_2)
    }
}
