package app.error.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.ActionButton

/** An error notice in place of a screen's content: its title, description and, when it has one, its button. */
@Composable
fun UiErrorView(modifier: Modifier, noticeDetails: NoticeVisuals.GenericNotice, onButtonClick: () -> Unit, withVisibilityAnimation: Boolean) =
    NoticeColumn(noticeDetails.title, noticeDetails.description, noticeDetails.buttonText.takeIf { noticeDetails.hasInlineButton }, onButtonClick, withVisibilityAnimation, modifier)

/** An action notice: its title, description and, when it has button data, the button that hands the notice back. */
@Composable
fun ErrorActionView(error: ActionNotice.GenericActionNotice, onButtonClick: (ActionNotice.GenericActionNotice) -> Unit, modifier: Modifier) =
    NoticeColumn(error.title, error.description, error.buttonData?.text, { onButtonClick(error) }, false, modifier)

/** A strip over the maintenance picture holding its content, centred. */
@Composable
fun Banner(modifier: Modifier = Modifier, content: @Composable () -> Unit) =
    Box(modifier, contentAlignment = Alignment.Center) { content() }

@Composable
private fun NoticeColumn(title: String, description: String, buttonText: String?, onClick: () -> Unit, fadeIn: Boolean, modifier: Modifier) {
    // With the animation the notice fades in when first shown; without it, it shows at once.
    val visible = remember { MutableTransitionState(!fadeIn).apply { targetState = true } }
    AnimatedVisibility(visible, modifier, enter = fadeIn()) {
        Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(title, style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
            Text(description, textAlign = TextAlign.Center)
            if (buttonText != null) ActionButton(buttonText, onClick)
        }
    }
}
