package app.navigation

import app.input.decodeInput
import app.dispatch.p_2

fun <I> p_2.readInput(descriptor: ActivityDescriptor<I>): I {
    // This decodes the activity's current intent with the descriptor's adapter, so it must match
    // what startActivity encoded.
    return decodeInput(intent, descriptor.inputAdapter)
}
