/*
 * Supplies composable content bodies as a three-argument function object that receives a scope, a
 * Composer and change flags, and picks its body by t. With t of 0 it renders a full-width list
 * footer whose action is built from a ForYouScreenData. Any other t lays out a popover dialog
 * column from PopoverTicketDialogVisuals. The dialog emits layout nodes directly: it opens the
 * outer column, then emits the title, a divider, a weighted inner column with the HTML body, a
 * second divider and a button, closing each opened node with endNode in reverse order. Lambdas
 * passed down are cached in the composer's remembered slots and rebuilt only when their inputs
 * change.
 */
package app.lazylist

import android.text.Html
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.internal.throwIllegalArgumentException
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import app.analytics.ThemeColors
import app.compose.content.AppDimens
import app.ui.theme.DimensionsProvider
import app.compose.ui.drawFooter
import app.consent.ComposeLambda
import app.consent.ConsentResultCallback
import app.consent.PopoverTicketDialogVisuals
import app.ui.TextButton
import app.util.stripEscapedNewlines
import app.webview.WebViewLambda
import com.belmenix.app.R

/**
 * t picks the branch in invoke, and target and callback are cast to the types that branch expects,
 * so a mismatched target fails with ClassCastException on first composition.
 */
internal class ContentLambda(private val t: Int, val target: Any, val callback: (s: Any?) -> Any?) : (Any?, Any?, Any?) -> Any? {
    /**
     * _this is the content scope, composer drives composition and changed carries the caller's bit
     * flags; both branches return Unit.
     */
    override operator fun invoke(_this: Any?, composer: Any?, changed: Any?): Any? {
        return when (t) {
            0 -> {
                val self = target as ForYouScreenData
                val lazyItemScope = _this as LazyItemScope
                val composer = composer as Composer
                val changed = changed as Int
                // The body runs when (changed and 17) is not 16, so changed = 0 or 17 runs it,
                // while changed = 16 lets the composer skip if skipping is allowed.
                if (composer.shouldExecute((changed and 17) != 16, changed and 0x1)) {
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    // self is compared by changed and callback by instance; if either differs, or
                    // nothing is stored yet, a new OpenSheetAction is stored, otherwise drawFooter
                    // receives the same lambda across recompositions.
                    val changed1 = composer.changed(self) or composer.changedInstance(callback)
                    var rememberedValue = composer.rememberedValue()
                    if (changed1 || rememberedValue === Composer.Empty) {
                        rememberedValue = OpenSheetAction(self, callback)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    drawFooter(rememberedValue as () -> Unit, modifier, composer, 48)
                } else {
                    // Skipping still has to advance past this group so the composer's slot
                    // positions stay aligned with what follows.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val self = target as PopoverTicketDialogVisuals
                val columnScope = _this as ColumnScope
                val composer = composer as Composer
                val changed = changed as Int
                // Same skip test as branch 0: for example changed = 17 runs the body, while
                // changed = 16 may skip.
                if (composer.shouldExecute((changed and 17) != 16, changed and 0x1)) {
                    // Outer column: title, divider, scrollable HTML body, divider and button
                    val arrangement3 = Arrangement.Top
                    // Children stack from the top and align to the start edge unless a child sets
                    // its own alignment, as the button does below.
                    val alignmentAlignmentcompanionm = Alignment.Start
                    val columnMeasurePolicy =
                        columnMeasurePolicy(arrangement3, alignmentAlignmentcompanionm, composer, 0)
                    // The key hash, composition locals and materialized modifier are read before
                    // the node opens and then written onto it by the Updater calls.
                    val int = composer.compositeKeyHashCode.hashCode()
                    val composeNode = composer.currentCompositionLocalMap
                    val modifier = composer.materializeModifier(Modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    // invalidApplier throws when the composer's applier is not an Applier, before
                    // any node is created.
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    // Opens the outer column node; it stays open until the final endNode, and
                    // everything emitted in between becomes its children.
                    composer.startReusableNode()
                    // On first composition a new node is built from the ComposeUiNode constructor;
                    // on recomposition the node already at this slot is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The Updater writes the measure policy, locals, key hash and modifier onto
                    // the node, and reconcile applies ApplyOnDeviceFocus.
                    Updater<ComposeUiNode>(composer).set(columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(composeNode, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(int, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeviceFocus)
                    Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)
                    val modifier2 = Modifier.padding(
                        (composer.consume(DimensionsProvider.LocalDimensions) as AppDimens).contentPadding
                    )
                    // The title uses the theme's titleLarge style and the same content padding as
                    // the body and the button.
                    val titleStyle = (composer.consume(LocalTypography) as Typography).titleLarge
                    Text(
                        self.subject,
                        modifier2,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        titleStyle,
                        composer,
                        0,
                        0,
                        131068
                    )
                    // One color from ThemeColors is shared by both dividers, so they always match.
                    val themeColors5 = ThemeColors.themeColor09
                    HorizontalDivider(
                        null,
                        1.0f,
                        themeColors5,
                        composer,
                        432,
                        1
                    )
                    // The HTML body goes through stripEscapedNewlines and is then parsed with flag
                    // 0, which is Html.FROM_HTML_MODE_LEGACY; parsing runs on every execution of
                    // this body.
                    val content = stripEscapedNewlines(self.htmlBody)
                    val spannedHtml =
                        Html.fromHtml(content, 0)
                    // The scroll position is remembered, so it survives recomposition of the
                    // dialog.
                    val scrollModifier =
                        Modifier.verticalScroll(rememberScrollState(composer), true)
                    // The weight is the constant 1, so this guard never throws here; any other
                    // value must still be above zero.
                    if (!(1.0f > 0.0f)) {
                        throwIllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // A weight of 1 with fill false gives the inner column at most the height left
                    // after the title, dividers and button, so a long body scrolls while the
                    // button stays on screen.
                    val weightElement =
                        scrollModifier.then(LayoutWeightElement(1.0f, false))
                    // Inner weighted column holding the HTML text view
                    val columnMeasurePolicy3 =
                        columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val int2 = composer.compositeKeyHashCode.hashCode()
                    val composeNode2 = composer.currentCompositionLocalMap
                    val modifier3 =
                        composer.materializeModifier(weightElement)
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    // Opens the inner column as a child of the outer one; the AndroidView below is
                    // its only child.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnMeasurePolicy3, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(composeNode2, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(int2, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeviceFocus)
                    Updater<ComposeUiNode>(composer).set(modifier3, ComposeUiNode.SetModifier)
                    val modifier4 = Modifier.fillMaxWidth(1.0f).padding(
                        (composer.consume(DimensionsProvider.LocalDimensions) as AppDimens).contentPadding
                    )
                    // The view factory is remembered without keys, so the same creator is kept for
                    // the life of this slot.
                    var rememberedValue4 = composer.rememberedValue()
                    if (rememberedValue4 === Composer.Empty) {
                        rememberedValue4 = WebViewLambda(1)
                        composer.updateRememberedValue(rememberedValue4)
                    }
                    val factory = rememberedValue4 as (Any?) -> Any?
                    val changed3 = composer.changed(spannedHtml)
                    var rememberedValue5 = composer.rememberedValue()
                    // The update lambda is rebuilt when composer.changed reports a different
                    // spannedHtml, so the text view receives the new content; otherwise the stored
                    // lambda is reused.
                    if (changed3 || rememberedValue5 === Composer.Empty) {
                        rememberedValue5 = ComposeLambda(0, spannedHtml)
                        composer.updateRememberedValue(rememberedValue5)
                    }
                    AndroidView(factory, modifier4, rememberedValue5 as (Any?) -> Any?, composer, 0x6)
                    // Closes the inner column; it must close before the second divider so that the
                    // divider and the button belong to the outer column.
                    composer.endNode()
                    HorizontalDivider(
                        null,
                        1.0f,
                        themeColors5,
                        composer,
                        432,
                        1
                    )
                    val modifier6 = Modifier.padding(
                        (composer.consume(DimensionsProvider.LocalDimensions) as AppDimens).contentPadding
                    )
                    // HorizontalAlignElement with End places the button at the column's end edge,
                    // overriding the column's Start alignment for this child alone.
                    val endAlignment = Alignment.End
                    val alignmon = HorizontalAlignElement(endAlignment)
                    val element = modifier6.then(alignmon)
                    // needAccept chooses the label, giving the accept text when true and the close
                    // text otherwise; each branch sits in its own replace group with a fixed key,
                    // so switching branches replaces the group instead of misreading slots.
                    val text =
                        if (self.needAccept) {
                            composer.startReplaceGroup(-714926401)
                            val acceptText = stringResource(R.string.italreg_accept, composer)
                            composer.endReplaceGroup()
                            acceptText
                        } else {
                            composer.startReplaceGroup(-714836935)
                            val closeText = stringResource(R.string.general_button_close, composer)
                            composer.endReplaceGroup()
                            closeText
                        }
                    // The button action is cached like the footer action, but here both self and
                    // callback are compared by instance.
                    val changed123 = composer.changedInstance(self) or composer.changedInstance(callback)
                    var rememberedValue12 = composer.rememberedValue()
                    if (changed123 || rememberedValue12 === Composer.Empty) {
                        rememberedValue12 = ConsentResultCallback(self, callback)
                        composer.updateRememberedValue(rememberedValue12)
                    }
                    TextButton(text, rememberedValue12 as () -> Unit, element, false, composer, 0, 8)
                    // Closes the outer column opened at the start of the body; without it the node
                    // stack would stay unbalanced for later siblings.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
