/*
 * Pairs a CardLink with an extra composable content lambda.
 */
package app.ui

import androidx.compose.runtime.Composable

data class CardLinkWithExtraContent(
    val link: CardLink,
    val extraContent: @Composable () -> Unit
)
