/*
 * Renders the Huawei face-ID dialogs driven by an ActionSource. HandlerResultContent draws
 * something only when the result is Authenticate with a HuaweiFaceIdUIStateable handler;
 * FaceIdContent then follows that handler's uiState flow and shows either a recognising or a
 * not-recognised dialog. The recognising card hosts a Lottie animation that loops until the
 * transition state becomes Dismissed, after which faceIdAnimationEffect narrows it to a single
 * play from the current frame, and animationEnd fires once that play reaches its end.
 */
package biometric

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.webcookie.AppLogger
import biometric2.BiometricEventSink
import biometric.handler.HuaweiFaceIdUIStateable
import biometric.handler.HuaweiFaceIdUIStateable.FaceIDUIState
import biometric.handler.HuaweiFaceIdUIStateable.FaceIdResult
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.belmenix.app.R

object BiometricComposables {

    @Composable
    fun HandlerResultContent(
        handlerResult: ActionSource,
    ) {
        // Unavailable results cast to null, so they fall into the first branch and draw nothing.
        val value = handlerResult as? ActionSource.Authenticate
        val authenticator = value?.handler
        when {
            authenticator == null -> {
                /*NO-OP*/
            }

            authenticator is HuaweiFaceIdUIStateable -> {
                FaceIdContent(authenticator)
            }

            else -> {
                /*NO-OP*/
            }
        }
    }

    @Composable
    fun FaceIdContent(faceIDUI: HuaweiFaceIdUIStateable) {
        // Collected with lifecycle awareness, so flow updates are only picked up while the
        // lifecycle is at least started.
        val tState by faceIDUI.uiState.collectAsStateWithLifecycle()
        when (tState) {
            FaceIDUIState.Idle -> {
                /*No-Op*/
            }

            is FaceIDUIState.NotRecognised -> NotRecognisedContent(state = tState as FaceIDUIState.NotRecognised)
            is FaceIDUIState.Recognising -> RecognisingContent(
                (tState as FaceIDUIState.Recognising).continuable
            )
        }
    }

    @Composable
    fun RecognisingContent(
        continuable: BiometricEventSink,
    ) {
        // Back press and outside taps are disabled and onDismissRequest does nothing, so the
        // dialog leaves the screen only when uiState moves on.
        Dialog(
            onDismissRequest = {},
            properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
        ) {
            Card(content = faceIdCardContent(continuable))
        }
    }

    @Composable
    fun NotRecognisedContent(state: FaceIDUIState.NotRecognised) {
        Dialog(
            onDismissRequest = {},
            properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
            content = notRecognisedDialogContent(state),
        )
    }

    @Composable
    fun FaceIDAnimationWithChangingClipSpecImpl(
        tState: FaceIdResult,
        animationEnd: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        AppLogger.d("Calling FaceIDAnimationWithChangingClipSpecImpl")
        val compositionResult = rememberLottieComposition(
            LottieCompositionSpec.RawRes(R.raw.face_id_recognising_to_success)
        )
        // Starts by looping frames 0 to 120; faceIdAnimationEffect later replaces this clip.
        val clipParams = remember { mutableStateOf<LottieClipSpec>(LottieClipSpec.Frame(0, 120)) }
        // Int.MAX_VALUE iterations keeps the animation looping until the effect sets this to 1.
        val animationCount = remember { mutableStateOf(Int.MAX_VALUE) }
        val animationState = animateLottieCompositionAsState(
            composition = compositionResult.value,
            clipSpec = clipParams.value,
            speed = 1.5f,
            iterations = animationCount.value,
        )
        LottieAnimation(
            composition = compositionResult.value,
            progress = { animationState.progress },
            modifier = Modifier
                .width(100.dp)
                .height(100.dp),
        )
        // Keyed on tState, so the effect reruns each time the transition state changes, not on
        // every recomposition.
        LaunchedEffect(
            tState,
            faceIdAnimationEffect(tState, animationState, compositionResult, clipParams, animationCount)
        )
        if (tState == FaceIdResult.Dismissed) {
            // derivedStateOf limits recomposition to changes of isAtEnd rather than every progress
            // frame.
            val isAtEnd by remember { derivedStateOf { animationState.isAtEnd } }
            if (isAtEnd) {
                animationEnd()
            }
        }
    }
}
