/*
 * Shows an InfoCard with the given text. When a link is supplied, the card also gets a tappable
 * line in the medium text styles that calls the link's onClick, and a null link adds no link line.
 */
@file:JvmName("AccountStatementInfoBoxKt")

package app.accountstatement.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.InfoCard
import app.ui.InfoCardLink
import app.ui.theme.CommonTextStyleSets

@Composable
@JvmName("infoBox")
public fun BettingStatementInfoBox(
    text: String,
    modifier: Modifier?,
    link: AccountStatementScreenInfoBoxLink? = null
) {
    InfoCard(
        text,
        link?.let { InfoCardLink(it.text, CommonTextStyleSets.mediumStyles, it.onClick) },
        modifier, null, null, androidx.compose.runtime.currentComposer, 0, 0x18
    )
}
