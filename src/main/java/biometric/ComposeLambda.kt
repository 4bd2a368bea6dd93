/*
 * Builds composable lambdas that other biometric composables pass as dialog or icon content.
 * notRecognisedDialogContent wraps the NotRecognised state's error message in a rounded,
 * full-width card on SurfaceColor and is handed to the Dialog in NotRecognisedContent.
 * chevronIconContent reads the given MutableState on each composition to pick a rotation of 0 or
 * 180 degrees and sizes the icon with a font-scaled 14sp.
 */
package biometric

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.icon.AppIcon
import theme.adjustedFontSize as scaledTextUnit
import app.analytics.AppIcons
import app.icons.toIconResource as toImageVector
import biometric.handler.HuaweiFaceIdUIStateable
import app.analytics.SurfaceColor

// Dialog content shown when the face was not recognised
internal fun notRecognisedDialogContent(
    state: HuaweiFaceIdUIStateable.FaceIDUIState.NotRecognised,
): @Composable () -> Unit = {
    Card(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = SurfaceColor),
    ) {
        // errorMessage is converted with toString, so any styling a CharSequence carries is
        // dropped and only plain text is shown.
        Text(
            text = state.errorMessage.toString(),
            modifier = Modifier.padding(16.dp),
            textAlign = TextAlign.Center,
        )
    }
}

// Chevron icon that is turned upside down while expanded
internal fun chevronIconContent(
    expanded: MutableState<Boolean>,
): @Composable () -> Unit = {
    val modifier = Modifier.rotate(if (expanded.value) 180.0f else 0.0f)
    val size = scaledTextUnit(14.sp)
    AppIcon(
        size,
        AppIcons.ChevronDown.toImageVector(),
        modifier,
    )
}
