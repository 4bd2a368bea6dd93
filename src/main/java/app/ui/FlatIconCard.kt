package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.compose.letters.host
import app.icons.IconResource
import app.ui.theme.DimensionsProvider.LocalDimensions
import layout.CardStyle
import layout.CardStyleDefaults
import textstyle.TypeStyle
import ui.icon.AppIcon

/** The link under an info card's text: its label, colour and style, and what a tap does. */
data class CardLinkAction(val text: String, val color: Color, val textStyle: TypeStyle, val onClick: () -> Unit)

/** A flat card: an icon beside its text, the link (when there is one) under the text; InfoCard in compiled form draws through it. */
fun FlatIconCard(
    iconColor: Color, icon: IconResource, linkColor: Color, text: String, textStyle: TextStyle, modifier: Modifier?,
    link: CardLinkAction?, colors: CardStyle?, composer: Composer, changed: Int,
) = composer.host {
    val style = colors ?: CardStyleDefaults.standard
    Surface(modifier ?: Modifier, color = style.background, contentColor = style.content) {
        Row(Modifier.padding(LocalDimensions.current.contentSpacing)) {
            AppIcon(icon, 20.sp, null, tint = iconColor)
            Spacer(Modifier.width(LocalDimensions.current.contentSpacing))
            Column {
                Text(text, style = textStyle)
                link?.let { Text(it.text, Modifier.clickable(onClick = it.onClick), color = it.color, style = it.textStyle.accentStyle) }
            }
        }
    }
}

/** InfoCard's restart under the name InfoCardKt gives it: ForwardingIconRow. */
internal typealias InfoCardRestart = ForwardingIconRow
