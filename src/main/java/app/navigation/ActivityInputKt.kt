/*
 * Decodes this Activity's intent into typed input using the descriptor's adapter.
 */
package app.navigation

import app.input.decodeInput
import android.app.Activity

fun <I> Activity.readInput(descriptor: ActivityDescriptor<I>): I {
    return decodeInput(intent, descriptor.inputAdapter)
}
