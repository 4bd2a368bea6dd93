/*
 * Declares a mutable state flow of face ID states: idle, prompting with a continuation plus
 * credential and cancel flags, or cancelling that continuation. It also declares the two end
 * results, Authenticated and Dismissed.
 */
package biometric2

import kotlinx.coroutines.flow.MutableStateFlow

internal interface FaceIdStateSource {
    fun states(): MutableStateFlow<FaceIdState>

    sealed class FaceIdState {
        object Idle : FaceIdState()
        class Prompting(
            val faceIDContinuation: FaceIdContinuation,
            val useDeviceCredential: Boolean,
            val isCancelable: Boolean
        ) :
            FaceIdState()

        class Cancelling(val faceIDContinuation: FaceIdContinuation) : FaceIdState()
    }

    sealed class FaceIdResult {
        object Authenticated : FaceIdResult()
        object Dismissed : FaceIdResult()
    }
}
