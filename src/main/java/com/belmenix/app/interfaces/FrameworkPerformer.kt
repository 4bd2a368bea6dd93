/*
 * Gives callers FrameworkInteractor access only through a lambda that the implementer invokes.
 */
package com.belmenix.app.interfaces

interface FrameworkPerformer {
    fun performFrameWorkInteraction(method: (FrameworkInteractor) -> Unit)
}
