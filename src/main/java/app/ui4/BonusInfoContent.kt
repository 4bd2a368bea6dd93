/*
 * Composes a bonus info block inside the scope w3.j_2 using references taken from scope.b(). It
 * places the formatted amount text, an ae_2.c element fed from offset and given the
 * Palette.progress and progressTrack colours, an optional description and a clickable info icon.
 * Each of these gets a modifier made by w3.j_2.a from one reference and one block. Every such
 * block is kept through composer.g() and composer.D() and rebuilt only when a value it captures
 * reports a change or the slot holds the a_2.a_3.a marker. The description takes a fourth
 * reference only when it is not blank.
 */
package app.ui4

import androidx.compose.runtime.a_2
import app.compose.content.ae_2
import app.compose.content.ak_2
import app.compose.content.n9_2
import app.compose.content.w8_2
import app.compose.content.yj_2
import app.compose.content.zi_2
import dimens.Spacing
import dimens.SpacingLocals
import e0.o3_2
import e3.g2_2
import f1.y1_2
import icons.IconSource
import icons.vectorIcon
import iconview.IconImage
import money.MoneyFormat
import money.formatAmount
import theme.IconName
import theme.InfoColors
import theme.Palette
import units.spToDp
import app.compose.letters.*

class BonusInfoContent(
    private val state: y1_2,
    private val scope: w3.j_2,
    private val onDismiss: () -> Unit,
    private val amount: Double,
    private val currency: String,
    private val position: Int,
    private val offset: Float,
    private val description: String,
    private val onInfoClick: () -> Unit
) : (a_2, Int) -> Unit {
    override fun invoke(composer: a_2, key: Int) {
        // Only (key and 3) == 2 together with composer.t() true leads to w(); e.g. key 2 skips
        // when t() is true, while key 0 or 3 always composes.
        if ((key and 3) != 2 || !composer.t()) {
            state.value = Unit
            scope.d()
            composer.K(-1301340121)
            val spacingLocal = SpacingLocals.LocalSpacing
            // typography and shapes hold the large and small Spacing values, which
            // BadgeConstraintBlock and BelowConstraintBlock capture.
            val typography = (composer.N(spacingLocal) as Spacing).large
            val shapes = (composer.N(spacingLocal) as Spacing).small
            scope.c()
            // References are taken in a fixed order: amountRef for the amount text, productId for
            // the ae_2.c element and as the anchor of the description and icon blocks, and
            // chartRef for the info icon.
            val amountRef = scope.b()
            val productId = scope.b()
            val chartRef = scope.b()
            val empty = a_2.a_3.a
            var startHorizontalConstraint =
                composer.g()
            // ConstraintSetBuilderNoop captures nothing, so it is created only when the slot holds
            // the marker; no change check applies.
            if (startHorizontalConstraint === empty) {
                startHorizontalConstraint = ConstraintSetBuilderNoop
                composer.D(startHorizontalConstraint)
            }
            val modifierCompanion = t1.j_2.a_2.b
            val amountConstraint =
                w3.j_2.a(
                    modifierCompanion,
                    amountRef,
                    startHorizontalConstraint as Function1<*, *>
                )
            // The amount is formatted with MoneyStyle(currency, true) and becomes the single
            // format argument of menu_bonus_label_amount.
            val formattedAmount =
                z2.e_2.b(
                    com.belmenix.app.R.string.menu_bonus_label_amount,
                    arrayOf<Any?>(
                        formatAmount(
                            amount, MoneyFormat.MoneyStyle(
                                currency, true
                            ), composer, 0
                        )
                    ),
                    composer
                )
            val textStyles = ak_2.a
            val currentTextStyle =
                composer.N(textStyles) as yj_2
            zi_2.b(
                formattedAmount, amountConstraint, 0L, 0L,
                null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0,
                g2_2.a(
                    currentTextStyle.k, 0L, 0L, i3.f0_2.g,
                    null, 0L, null, 0L, null, null, 0xFFFFFB
                ),
                composer, 0, 0, 0x1FFFC
            )
            // This is a change flag, not a modifier: BadgeConstraintBlock captures chartRef,
            // shapes, amountRef and typography, so a change in any of them rebuilds it.
            val descriptionConstraint =
                composer.J(chartRef) or composer.h(shapes) or composer.J(amountRef) or composer.h(
                    typography
                )
            var startVerticalConstraint =
                composer.g()
            if (descriptionConstraint || startVerticalConstraint === empty) {
                startVerticalConstraint = BadgeConstraintBlock(
                    chartRef,
                    shapes,
                    amountRef,
                    typography
                )
                composer.D(startVerticalConstraint)
            }
            val badgeConstraint =
                o3_2.d(
                    w3.j_2.a(
                        modifierCompanion,
                        productId,
                        startVerticalConstraint as Function1<*, *>
                    ),
                    spToDp(q3.s_2.d(12), composer)
                )
            // ChevronPatternDrawer captures position and offset; x1.m_2.c then adds it to the
            // badge modifier.
            val centerVerticalConstraint =
                composer.i(position) or composer.h(offset)
            var top2 =
                composer.g()
            if (centerVerticalConstraint || top2 === empty) {
                top2 = ChevronPatternDrawer(
                    position,
                    offset
                )
                composer.D(top2)
            }
            val amountStartConstraint =
                x1.m_2.c(
                    badgeConstraint,
                    top2 as Function1<*, *>
                )
            val centerHorizontalConstraint = Palette.progress
            val centerStartConstraint = Palette.progressTrack
            // FloatSupplier captures only offset and is the Function0<Float> that ae_2.c reads, so
            // that element's value follows offset.
            val endConstraint = composer.h(offset)
            var bottom =
                composer.g()
            if (endConstraint || bottom === empty) {
                bottom = FloatSupplier(
                    offset
                )
                composer.D(bottom)
            }
            var bonusStateHolder =
                composer.g()
            // EmptyProgressIndicatorBlock captures nothing and is created only on the marker
            // before being passed as the (Float) -> Unit argument.
            if (bonusStateHolder === empty) {
                bonusStateHolder = EmptyProgressIndicatorBlock
                composer.D(bonusStateHolder)
            }
            ae_2.c(
                bottom as Function0<Float>,
                amountStartConstraint,
                centerHorizontalConstraint,
                centerStartConstraint, 1,
                Float.NEGATIVE_INFINITY,
                bonusStateHolder as (Float) -> Unit,
                composer, 1772928, 0
            )
            // Whitespace-only descriptions skip the text and take no fourth reference; the else
            // branch only calls K and C with its own key.
            if (!description.isBlank()) {
                composer.K(-1299612182)
                val productNameRef =
                    scope.b()
                // BelowConstraintBlock captures productId and typography; a change in either
                // rebuilds it.
                val belowConstraint =
                    composer.J(productId) or composer.h(
                        typography
                    )
                var top =
                    composer.g()
                if (belowConstraint || top === empty) {
                    top = BelowConstraintBlock(
                        productId,
                        typography
                    )
                    composer.D(top)
                }
                val descriptionConstraint =
                    w3.j_2.a(
                        modifierCompanion,
                        productNameRef,
                        top as Function1<*, *>
                    )
                val currentTextStyleDesc =
                    (composer.N(textStyles) as yj_2).k
                zi_2.b(
                    description, descriptionConstraint, 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0,
                    currentTextStyleDesc, composer, 0, 0, 0x1FFFC
                )
                composer.C()
            } else {
                composer.K(-1299255341)
                composer.C()
            }
            // AlignToAnchorBlock captures only productId, even though the icon itself is placed
            // with chartRef.
            val infoButtonConstraint =
                composer.J(productId)
            var start =
                composer.g()
            if (infoButtonConstraint || start === empty) {
                start = AlignToAnchorBlock(
                    productId
                )
                composer.D(start)
            }
            val infoIconModifier =
                x1.h_2.a(
                    w3.j_2.a(
                        modifierCompanion,
                        chartRef,
                        start as Function1<*, *>
                    ),
                    l0.g_2.a
                )
            // onInfoClick goes to y.j0_2.c with the icon modifier, and the result gets n9_2.b
            // appended before IconImage uses it.
            val clickableInfo =
                y.j0_2.c(15, null, onInfoClick, infoIconModifier, false)
            val iconColor =
                w8_2.a_5
            val infoButton =
                clickableInfo.A(n9_2.b)
            val iconComposable =
                q3.s_2.d(16)
            // The info icon source comes from IconName.MessageIconInfo and is created only when
            // the slot holds the marker.
            var iconSvg = composer.g()
            if (iconSvg === empty) {
                iconSvg = vectorIcon(
                    IconName.MessageIconInfo
                )
                composer.D(iconSvg)
            }
            val drawableIcon =
                iconSvg as IconSource
            val iconColorTint =
                InfoColors.icon
            val attachThis1 =
                a2.h1_2(iconColorTint)
            IconImage(
                iconComposable,
                drawableIcon,
                infoButton,
                attachThis1,
                null,
                composer,
                0xC36,
                0x10
            )
            composer.C()
        } else {
            composer.w()
        }
    }
}
