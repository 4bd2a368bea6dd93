/*
 * Builds the column inside the recognising dialog card, passed to Card by RecognisingContent. It
 * collects the BiometricEventSink's transitionState, logs each new state's class name, feeds the
 * state to the face-ID animation and forwards the animation's end to onAnimationEnd, then shows a
 * white centred caption below.
 */
package biometric

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.webcookie.AppLogger
import biometric2.BiometricEventSink
import com.belmenix.app.R

// Card content shown while the face is being recognised
internal fun faceIdCardContent(
    continuable: BiometricEventSink,
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Each emission recomposes the column, letting the animation's LaunchedEffect see the new
        // state.
        val tState by continuable.transitionState.collectAsStateWithLifecycle()
        AppLogger.d("NEW tState: " + tState.javaClass.simpleName)
        // The animation calls back only after a Dismissed state has played to its end.
        BiometricComposables.FaceIDAnimationWithChangingClipSpecImpl(
            tState = tState,
            animationEnd = { continuable.onAnimationEnd() },
        )
        Text(
            text = stringResource(R.string.biometric_huawei_face_recognition),
            modifier = Modifier.padding(top = 8.dp),
            color = Color.White,
            textAlign = TextAlign.Center,
        )
    }
}
