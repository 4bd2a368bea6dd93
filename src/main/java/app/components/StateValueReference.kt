/*
 * Acts as a no-argument property reference whose get reads the receiver's value; the receiver must
 * be a ValueState or the cast throws.
 */
package app.components

import app.state.ValueState
import kotlin.jvm.internal.PropertyReference0Impl

class StateValueReference(receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference0Impl(receiver, owner, name, signature, flags) {

    override fun get(): Any? {
        return (receiver as ValueState<*>).value
    }
}
