/*
 * Builds the LaunchedEffect body that FaceIDAnimationWithChangingClipSpecImpl runs whenever the
 * transition state changes. Only the Dismissed state acts: it rewrites the shared clip and
 * iteration states so the looping animation finishes once from where it is.
 */
package biometric

import androidx.compose.runtime.MutableState
import app.webcookie.AppLogger
import biometric.handler.HuaweiFaceIdUIStateable
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.utils.MiscUtils
import kotlinx.coroutines.CoroutineScope

// On success, continues the animation from the current frame and plays it only once more
internal fun faceIdAnimationEffect(
    tState: HuaweiFaceIdUIStateable.FaceIdResult,
    animationState: LottieAnimationState,
    compositionResult: LottieCompositionResult,
    clipSpec: MutableState<LottieClipSpec>,
    iterations: MutableState<Int>,
): suspend CoroutineScope.() -> Unit = {
    if (tState is HuaweiFaceIdUIStateable.FaceIdResult.Dismissed) {
        AppLogger.d("SUCCESS TRANSITION! Changing Clipspec")
        val composition = compositionResult.value
        val minFrame = if (composition != null) {
            // Maps progress onto the frame range; with frames 0 to 180 and progress 0.5 this gives
            // frame 90.
            MiscUtils.lerp(composition.startFrame, composition.endFrame, animationState.progress).toInt()
        } else {
            // Before the composition loads there is no frame to anchor, so the clip gets no lower
            // bound.
            null
        }
        clipSpec.value = LottieClipSpec.Frame(min = minFrame)
        iterations.value = 1
    }
}
