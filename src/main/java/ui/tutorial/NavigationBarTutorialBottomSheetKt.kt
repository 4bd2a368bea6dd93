/*
 * Shows the navigation tab bar tutorial in a fully expanded modal bottom sheet.
 * NavigationBarTutorialBottomSheet creates the sheet state and hands it to TutorialSheet.
 * TutorialSheet hosts TabBarTutorialContent: a looping click animation, a title, a description and
 * an OK button. The listener receives false when the sheet is dismissed any other way, and true
 * once the OK button has hidden the sheet.
 */
package ui.tutorial

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.theme.DimensionsProvider.LocalDimensions
import app.ui.TextButton
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.belmenix.app.R
import kotlinx.coroutines.launch

/**
 * The modifier has no default, so every caller must pass one. Here it carries the sheet's full
 * width and padding.
 */
@Composable
fun TabBarTutorialContent(
    onClick: () -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        val composition by rememberLottieComposition(
            LottieCompositionSpec.RawRes(R.raw.lottie_click_anim)
        )
        // Loops forever at 1.5 times normal speed. Progress is passed as a lambda, so each frame
        // is read when the animation draws rather than recomposing this Column.
        val progress by animateLottieCompositionAsState(
            composition,
            speed = 1.5f,
            iterations = LottieConstants.IterateForever
        )
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier
                .height(150.dp)
                .fillMaxWidth()
        )
        Text(
            text = stringResource(R.string.tab_bar_tutorial_label_title),
            style = MaterialTheme.typography.titleLarge
        )
        // Gaps come from the theme's dimension set: small between title and description, large
        // before the button.
        Spacer(modifier = Modifier.height(LocalDimensions.current.spacingSmall))
        Text(
            text = stringResource(R.string.tab_bar_tutorial_label_description),
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(modifier = Modifier.height(LocalDimensions.current.spacingLarge))
        TextButton(
            text = stringResource(R.string.tab_bar_tutorial_button_ok),
            onClick = onClick,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TutorialSheet(
    onDismiss: TutorialListener,
    sheetState: SheetState,
    modifier: Modifier = Modifier
) {
    // A dismiss request from the sheet itself reports false, since the OK button was not used.
    ModalBottomSheet(
        onDismissRequest = {
            onDismiss.onChanged(false)
        },
        modifier = modifier,
        sheetState = sheetState,
        scrimColor = Color.Black.copy(alpha = 0.7f),
        shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
        containerColor = Color.White,
        content = {
            val scope = rememberCoroutineScope()
            val onClick: () -> Unit = remember(scope, sheetState, onDismiss) {
                {
                    // Hiding runs in a coroutine because hide suspends while the sheet animates
                    // out, so the listener is told true only after that finishes. The lambda is
                    // remembered against scope, sheet state and listener, so it is rebuilt only
                    // when one of them changes.
                    scope.launch {
                        sheetState.hide()
                        onDismiss.onChanged(true)
                    }
                }
            }
            TabBarTutorialContent(
                onClick = onClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = LocalDimensions.current.spacingLarge
                    )
                    .padding(bottom = LocalDimensions.current.spacingMedium)
            )
        }
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NavigationBarTutorialBottomSheet(
    onDismiss: TutorialListener,
    modifier: Modifier = Modifier
) {
    // Skipping the partially expanded state makes the sheet open and hide fully, with no
    // half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    TutorialSheet(
        onDismiss = onDismiss,
        sheetState = sheetState,
        modifier = modifier
    )
}
