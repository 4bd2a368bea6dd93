/*
 * Assembles the parts of a text field and passes them, with the lambda p1, to the b method of
 * li_2.a. text becomes labelContent through PlaceholderContent, and placeholder becomes
 * placeholderContent through ColorStateLabel; each is left null when its string is empty.
 * StatefulContent, built from enabled, inputState, decorationBox and errorState, is always
 * supplied.
 */
package app.ui

import androidx.compose.runtime.Composer
import app.compose.content.fi_2
import app.compose.content.li_2
import c0.l_2
import e3.g2_2
import f1.o4_2
import f1.y1_2
import j3.y0_2
import pp.ComposableFunction3
import app.compose.letters.*

class TextFieldContent(
    private val text: String,
    private val placeholder: String,
    private val label: String,
    private val enabled: Boolean,
    private val textStyle: y0_2,
    private val interactionSource: l_2,
    private val colors: fi_2,
    private val visualTransformation: g2_2,
    private val focusedState: y1_2<Boolean>,
    private val inputState: FocusVisibility,
    private val decorationBox: ((Composer, Int) -> Unit)?,
    errorState: y1_2<Boolean>,
) : ComposableFunction3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {
    // The property is typed o4_2 rather than the constructor's y1_2, so only what o4_2 declares is
    // reachable from it.
    private val errorState: o4_2<Boolean> = errorState

    override fun invoke(
        p1: Function2<Composer, Int, Unit>,
        p2: Composer,
        p3: Int,
    ){
        var dirty = p3
        if ((dirty and 6) == 0) {
            dirty = dirty or (if (p2.l(p1)) 4 else 2)
        }
        // B's second argument is false only when dirty masked by 19 equals 18, as with p3 = 16 and
        // l(p1) false.
        if (p2.B((dirty and 1),(dirty and 19) != 18).not()) {
            p2.w()
        } else {
            val defaults = li_2.a
            val text2 = text
            val isEnabled = enabled
            val labelContent = if (text2.isEmpty()) {
                p2.K(1241931627)
                p2.C()
                null
            } else {
                p2.K(1242003485)
                n1.i_2.b(-1777891809, PlaceholderContent(text2, isEnabled, visualTransformation), p2).also { p2.C() }
            }
            val placeholder2 = placeholder
            val placeholderContent = if (placeholder2.isEmpty()){
                p2.K(1242549643)
                null
            } else {
                p2.K(1242615363)
                n1.i_2.b(
                    2085417501,
                    ColorStateLabel(placeholder2, focusedState),
                    p2
                )
            }
            // This single C follows whichever placeholder branch ran, while each label branch
            // calls C on its own.
            p2.C()
            val zero = 0f
            val contentPadding = e0.a3_2(zero, zero, zero, zero)
            val container = n1.i_2.b(-1916104982, StatefulContent(isEnabled, inputState, decorationBox, errorState), p2)
            // The flags shift p1's slot (2 or 4) left three bits into mask 112, because p1 is b's
            // second argument, and add 3072. For example, dirty = 4 gives 32 or 3072 = 3104.
            defaults.b(
                label,
                p1,
                isEnabled,
                textStyle,
                interactionSource,
                placeholderContent,
                labelContent,
                container,
                null,
                colors,
                contentPadding,
                null,
                p2,
                (dirty shl 3 and 112) or 3072
            )
        }
    }
}
