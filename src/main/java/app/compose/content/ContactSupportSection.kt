/*
 * Composes a support-contact row and, for kind 0, answers intrinsic measurement requests. In the
 * composable branch a padded row node holds a leading message icon, a 12-unit spacer, a weighted
 * column with a title and a message string, and an accent-tinted trailing icon. The row and column
 * nodes go through the same setup sequence: applier check, node creation or reuse, then measure
 * policy, locals, key hash, reconcile and materialized modifier, in that order. Sizes come from
 * the theme's dimens local, and colors and text styles come from AppColors and AppTypography.
 */
package app.compose.content

import androidx.compose.runtime.Composer
import checks.Preconditions
import com.belmenix.app.R
import composition.ComposeErrors
import composition.NodeUpdater
import app.analytics.AppColors
import design.IconType
import graphics.ColorValue
import iconmap.DirectionalIcons
import iconmap.IconResources
import iconui.IconView
import layout.Arrangements
import layout.ChildElement
import layout.ColumnPolicies
import layout.Paddings
import layout.RowPolicies
import layout.Sizes
import layout.Spacers
import layout.WeightElement
import androidx.compose.ui.layout.IntrinsicMeasurable
import resources.Strings
import theme.AppTypography
import app.ui.theme.AppDimens as Dimens
import theme.ThemeLocals
import app.session2.AlignmentSet
import androidx.compose.ui.Modifier
import app.session2.ModifierFactories
import uinode.UiNodeApi
import unit.TextUnits
import units.UnitConversions
import app.compose.letters.*

class ContactSupportSection(@JvmField val kind: Int) : (Any?, Any?) -> Any? {
    // kind picks the behaviour and both arguments are untyped, so each branch casts them;
    // arguments of the wrong types throw ClassCastException.
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            // Kind 0 needs no Composer: second, cast to Int, goes straight to measureIntrinsic on
            // first, and that result is returned unchanged.
            0 -> return (first as IntrinsicMeasurable).measureIntrinsic(second as Int)

            else -> {
                val composer = first as Composer
                val changed = second as Int
                // B gets the low bit of changed and whether the low two bits differ from 2:
                // changed = 3 gives 1 and true, changed = 2 gives 0 and false, and a false result
                // from B takes the else branch.
                if (composer.B(changed and 1, (changed and 3) != 2)) {
                    val dimensLocal = ThemeLocals.dimens
                    // Each N(dimensLocal) result is cast to Dimens, and a result of another type
                    // throws; this one supplies contentPadding, which is applied on all sides of
                    // the row.
                    val rowPadding = (composer.N(dimensLocal) as Dimens).contentPadding
                    val emptyModifier = Modifier
                    val rowModifier = Paddings.all(emptyModifier, rowPadding)
                    // Children are placed from the start edge and centered vertically, so both
                    // icons line up with the middle of the two-line text column.
                    val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, AlignmentSet.centerVertically, composer, 0)
                    // The row's key hash, locals and materialized modifier are captured before the
                    // node is created, and they are written to it below.
                    val rowKeyHash = composer.x().hashCode()
                    val rowLocals = composer.z()
                    val rowMaterialized = ModifierFactories.materialize(composer, rowModifier)
                    val constructor = UiNodeApi.constructor
                    // If u returns null, ComposeErrors.invalidApplier runs and then a
                    // NullPointerException is thrown, so no node is emitted.
                    if (composer.u() == null) {
                        ComposeErrors.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.s()
                    if (composer.m()) {
                        composer.v(constructor)
                    } else {
                        composer.A()
                    }
                    val setMeasurePolicy = UiNodeApi.setMeasurePolicy
                    NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
                    val setLocalMap = UiNodeApi.setLocalMap
                    NodeUpdater.set(composer, rowLocals, setLocalMap)
                    val setKeyHash = UiNodeApi.setKeyHash
                    NodeUpdater.updateKeyHash(composer, rowKeyHash, setKeyHash)
                    val deactivationCheck = UiNodeApi.deactivationCheck
                    NodeUpdater.reconcile(composer, deactivationCheck)
                    val setModifier = UiNodeApi.setModifier
                    NodeUpdater.set(composer, rowMaterialized, setModifier)
                    // The leading icon takes iconVerticalPadding from the dimens, and its tint
                    // argument is null, unlike the trailing icon.
                    val iconModifier = Paddings.axis(emptyModifier, 0.0f, (composer.N(dimensLocal) as Dimens).iconVerticalPadding, 1)
                    // Both icons use 16 sp converted to dp, so the leading and trailing icons have
                    // the same size.
                    val iconSize = UnitConversions.toDp(TextUnits.sp(16), composer)
                    val messageIcon = IconType.Message
                    IconView.icon(iconSize, IconResources.resourceOf(messageIcon), iconModifier, null, null, composer, 0, 24)
                    Spacers.spacer(composer, Sizes.width(emptyModifier, 12))
                    if (!(1.0f > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero")
                    }
                    // The column is the only child in the row given a weight, with value 1.0 and
                    // the fill flag set.
                    val weighted = WeightElement(1.0f, true)
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, AlignmentSet.start, composer, 0)
                    val columnKeyHash = composer.x().hashCode()
                    val columnLocals = composer.z()
                    val columnMaterialized = ModifierFactories.materialize(composer, weighted)
                    // The column node repeats the row's setup sequence with the same constructor
                    // and UiNodeApi setters.
                    if (composer.u() == null) {
                        ComposeErrors.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.s()
                    if (composer.m()) {
                        composer.v(constructor)
                    } else {
                        composer.A()
                    }
                    NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, columnLocals, setLocalMap)
                    NodeUpdater.updateKeyHash(composer, columnKeyHash, setKeyHash)
                    NodeUpdater.reconcile(composer, deactivationCheck)
                    NodeUpdater.set(composer, columnMaterialized, setModifier)
                    val title = Strings.get(R.string.bet_detail_contact_support_label_title, composer)
                    val styles = AppTypography.styles
                    val titleStyle = styles.title
                    val textColor = AppColors.text
                    AppText.text(
                        title, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 384,
                        12582912, 131066,
                    )
                    // A spacingSmall gap separates the title from the message; both texts use
                    // AppColors.text, with the title and body styles respectively.
                    Spacers.spacer(composer, Sizes.height(emptyModifier, (composer.N(dimensLocal) as Dimens).spacingSmall))
                    AppText.text(
                        Strings.get(R.string.bet_detail_contact_support_label_message, composer),
                        null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, styles.body, composer, 384,
                        12582912, 131066,
                    )
                    composer.I()
                    val trailingModifier = ChildElement()
                    val trailingSize = UnitConversions.toDp(TextUnits.sp(16), composer)
                    // DirectionalIcons.trailing chooses the trailing icon type using the composer,
                    // and the icon is tinted with AppColors.accent wrapped in ColorValue.
                    val trailingIcon = DirectionalIcons.trailing(IconType.Companion, composer)
                    val trailingAsset = IconResources.resourceOf(trailingIcon)
                    val tint = AppColors.accent
                    IconView.icon(trailingSize, trailingAsset, trailingModifier, ColorValue(tint), null, composer, 3072, 16)
                    composer.I()
                } else {
                    composer.w()
                }
                return Unit
            }
        }
    }
}
