/*
 * Carries a card link's text, style and click action; InfoCard wraps it in CardLinkAction.
 */
package app.ui

import textstyle.TypeStyle

data class InfoCardLink(

    val text: String,

    val textStyle: TypeStyle,

    val onClick: () -> Unit,
)
