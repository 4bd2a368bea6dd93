package app.ui

import b3.h0_2
import b3.k0_2

class SemanticsInitializer : (k0_2) -> Unit {
    /**
     * Holds no state, so one instance can serve any number of receivers.
     */
    override fun invoke(receiver: k0_2) {
        h0_2.g(receiver, 0)
    }
}
