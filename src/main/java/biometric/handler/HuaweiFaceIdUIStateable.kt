package biometric.handler

import biometric2.BiometricEventSink
import kotlinx.coroutines.flow.StateFlow

/**
 * An authenticator with a face-unlock UI of its own (Huawei's face manager): BiometricComposables shows a
 * dialog for each state it is in.
 */
interface HuaweiFaceIdUIStateable {
    val uiState: StateFlow<FaceIDUIState>

    sealed class FaceIDUIState {
        object Idle : FaceIDUIState()

        class NotRecognised(val errorMessage: CharSequence) : FaceIDUIState()

        class Recognising(val continuable: BiometricEventSink) : FaceIDUIState()
    }

    sealed class FaceIdResult {
        object Authenticated : FaceIdResult()

        object Dismissed : FaceIdResult()
    }
}
