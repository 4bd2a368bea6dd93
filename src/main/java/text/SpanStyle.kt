/*
 * Rebuilds a SpanStyle call from its compiled argument list. Each argument owns one bit of mask,
 * from bit 0 for color up to bit 13 for shadow. A set bit discards the passed value in favour of
 * SpanStyle's default, so packed longs become Unspecified and nullable objects become null.
 */
package text

/** SpanStyle's constructor in compiled form: the arguments whose bit is set in mask take their defaults. */
@Suppress("FunctionName")
fun SpanStyle(color: androidx.compose.ui.graphics.Color, fontSize: Long, fontWeight: androidx.compose.ui.text.font.FontWeight?, fontStyle: androidx.compose.ui.text.font.FontStyle?, fontSynthesis: androidx.compose.ui.text.font.FontSynthesis?, fontFamily: androidx.compose.ui.text.font.FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: androidx.compose.ui.text.style.BaselineShift?, textGeometricTransform: androidx.compose.ui.text.style.TextGeometricTransform?, localeList: androidx.compose.ui.text.intl.LocaleList?, background: Long, textDecoration: androidx.compose.ui.text.style.TextDecoration?, shadow: androidx.compose.ui.graphics.Shadow?, mask: Int): androidx.compose.ui.text.SpanStyle {
    // True when the argument's bit is clear, so the passed value stands; for mask 6 (bits 1 and
    // 2), given(0) is true while given(1) and given(2) are false.
    fun given(bit: Int) = mask and (1 shl bit) == 0
    // Sizes arrive packed as Longs and are unpacked through Compiled.textUnit only when given; a
    // defaulted fontSize or letterSpacing becomes TextUnit.Unspecified whatever the passed Long
    // holds.
    fun unit(bit: Int, packed: Long) = if (given(bit)) app.compose.letters.Compiled.textUnit(packed) as androidx.compose.ui.unit.TextUnit else androidx.compose.ui.unit.TextUnit.Unspecified
    return androidx.compose.ui.text.SpanStyle(
        color = if (given(0)) color else androidx.compose.ui.graphics.Color.Unspecified, fontSize = unit(1, fontSize),
        fontWeight = fontWeight.takeIf { given(2) }, fontStyle = fontStyle.takeIf { given(3) }, fontSynthesis = fontSynthesis.takeIf { given(4) },
        fontFamily = fontFamily.takeIf { given(5) }, fontFeatureSettings = fontFeatureSettings.takeIf { given(6) }, letterSpacing = unit(7, letterSpacing),
        baselineShift = baselineShift.takeIf { given(8) }, textGeometricTransform = textGeometricTransform.takeIf { given(9) }, localeList = localeList.takeIf { given(10) },
        background = if (given(11)) androidx.compose.ui.graphics.Color(background.toULong()) else androidx.compose.ui.graphics.Color.Unspecified,
        textDecoration = textDecoration.takeIf { given(12) }, shadow = shadow.takeIf { given(13) },
    )
}
