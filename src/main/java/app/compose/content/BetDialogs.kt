/*
 * Renders a message card. MessageInfoCard turns InfoCardData into an optional text action button
 * and an optional close icon button. InfoCard wraps them in an elevated Surface. ActionDialog then
 * places the message, action and dismiss slots in one Layout measured by ActionRowMeasurePolicy.
 * Slots reach that policy through the layoutId strings "text", "action" and "dismissAction", so
 * those strings must stay in step with it. InfoCard forwards subtitle as the action slot, topTitle
 * as the dismiss slot and bottomContent as the title text.
 */
package app.compose.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.compose.tokens.InfoCardTokens

val MaxDialogWidth = 600.dp
val MinButtonHeight = 30.dp
val ContentPadding = 16.dp
val SpacingMedium = 8.dp
val SpacingSmall = 6.dp
/**
 * An alias, so any change to SpacingMedium also moves SpacingDefault.
 */
val SpacingDefault = SpacingMedium

@Composable
fun ActionDialog(
    title: @Composable () -> Unit,
    positiveButton: (@Composable () -> Unit)?,
    negativeButton: (@Composable () -> Unit)?,
    titleTextStyle: TextStyle,
    buttonsBackground: Color,
    buttonsText: Color,
) {
    // The end padding is only needed when no dismiss button sits at the end of the row.
    val endPadding = if (negativeButton == null) SpacingMedium else 0.dp
    // Action and dismiss boxes are emitted only for non-null slots, so the measure policy sees one
    // to three children; the policy instance is remembered so it is not recreated on each
    // recomposition.
    Layout(
        content = {
            Box(Modifier.layoutId("text").padding(vertical = SpacingSmall)) {
                title()
            }
            if (positiveButton != null) {
                Box(Modifier.layoutId("action")) {
                    // The action slot reads buttonsBackground as its content color and
                    // titleTextStyle as its text style.
                    CompositionLocalProvider(
                        LocalContentColor provides buttonsBackground,
                        LocalTextStyle provides titleTextStyle,
                        content = positiveButton,
                    )
                }
            }
            if (negativeButton != null) {
                Box(Modifier.layoutId("dismissAction")) {
                    // Only the content color is overridden here; the dismiss slot keeps whatever
                    // text style is ambient.
                    CompositionLocalProvider(
                        LocalContentColor provides buttonsText,
                        content = negativeButton,
                    )
                }
            }
        },
        modifier = Modifier.padding(start = ContentPadding, end = endPadding),
        measurePolicy = remember { ActionRowMeasurePolicy() },
    )
}

@Composable
fun InfoCard(
    modifier: Modifier,
    subtitle: (@Composable () -> Unit)?,
    topTitle: (@Composable () -> Unit)?,
    shape: Shape,
    containerColor: Color,
    titleColor: Color,
    subtitleColor: Color,
    textColor: Color,
    bottomContent: @Composable () -> Unit,
) {
    Surface(
        modifier = modifier,
        shape = shape,
        color = containerColor,
        contentColor = titleColor,
        shadowElevation = InfoCardTokens.ContainerElevation,
    ) {
        // The title style passed on is LocalTextStyle.current read inside the Surface, so the
        // action button inherits the ambient text style.
        ActionDialog(
            title = bottomContent,
            positiveButton = subtitle,
            negativeButton = topTitle,
            titleTextStyle = LocalTextStyle.current,
            buttonsBackground = subtitleColor,
            buttonsText = textColor,
        )
    }
}

@Composable
fun MessageInfoCard(
    data: InfoCardData,
    modifier: Modifier = Modifier,
    shape: Shape = InfoCardTokens.ContainerShape.value,
    containerColor: Color = InfoCardTokens.ContainerColor.value,
    contentColor: Color = InfoCardTokens.SupportingTextColor.value,
    actionColor: Color = InfoCardTokens.ActionColor.value,
    actionContentColor: Color = InfoCardTokens.ActionColor.value,
    dismissActionContentColor: Color = InfoCardTokens.IconColor.value,
) {
    // Copied to a local so the lambda below captures a value already checked as non-null.
    val actionLabel = data.visuals.actionLabel
    val actionComposable: (@Composable () -> Unit)? =
        if (actionLabel != null) {
            @Composable {
                TextButton(onClick = { data.performAction() }) {
                    // The text gets actionColor directly, while its button's LocalContentColor
                    // comes from actionContentColor through ActionDialog; with the defaults both
                    // are InfoCardTokens.ActionColor.
                    Text(actionLabel, color = actionColor)
                }
            }
        } else {
            null
        }
    val dismissActionComposable: (@Composable () -> Unit)? =
        if (data.visuals.withDismissAction) {
            @Composable {
                IconButton(onClick = { data.dismiss() }) {
                    Icon(Icons.Filled.Close, contentDescription = null)
                }
            }
        } else {
            null
        }
    // The 12.dp padding is added after the caller's modifier, so it sits inside any size that
    // modifier sets.
    InfoCard(
        modifier = modifier.padding(12.dp),
        subtitle = actionComposable,
        topTitle = dismissActionComposable,
        shape = shape,
        containerColor = containerColor,
        titleColor = contentColor,
        subtitleColor = actionContentColor,
        textColor = dismissActionContentColor,
        bottomContent = { Text(data.visuals.message) },
    )
}
