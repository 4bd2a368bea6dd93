/*
 * Declares a sink for biometric UI events: a mutable state flow of BiometricEvent values, an emit
 * method for new events, and a read-only state flow that tracks the face-unlock animation.
 */
package biometric2

import kotlinx.coroutines.flow.MutableStateFlow

public interface BiometricEventSink {
    public fun events(): MutableStateFlow<BiometricEvent>

    public fun emit(event: BiometricEvent): Unit

    /** Where the face-unlock animation is: the card plays it and calls onAnimationEnd at its end. */
    public val transitionState: kotlinx.coroutines.flow.StateFlow<biometric.handler.HuaweiFaceIdUIStateable.FaceIdResult>

    public fun onAnimationEnd(): Unit

    /**
     * Each event is a singleton object, so a MutableStateFlow treats setting the same event twice
     * in a row as no change.
     */
    public sealed class BiometricEvent {
        public object Idle : BiometricEvent()
        public object Started : BiometricEvent()
        public object Cancelled : BiometricEvent()
        public object Succeeded : BiometricEvent()
        public object Failed : BiometricEvent()
        public object Errored : BiometricEvent()
        public object Reset : BiometricEvent()
        public object Completed : BiometricEvent()
    }
}
