/*
 * Draws one of two composable bodies chosen by caseIndex. Case 0 draws only a spacer whose height
 * comes from an Insets state. Any other index draws a face-recognition failure card from a
 * FaceIdResult. The card is a column that holds, in order: a 100 by 100 animation from a raw
 * resource, a centred message, a thin divider, and up to three full-width text buttons (retry, use
 * fingerprint and cancel). Each button keeps its interaction source and click handler in slots
 * read by c.g(), creating them only when the slot is Composer.Empty, and every handler is built
 * from the same state object.
 */
package app.settings.sections

import androidx.compose.runtime.Composer
import animation.Composition
import animationui.AnimationViews
import animationui.CompositionSpec
import animationui.Compositions
import biometric.IndexedCallback
import biometricstate.BiometricUiState
import callbacks.Callback3
import com.belmenix.app.R
import composition.ComposeErrors
import composition.IndexedFunction0
import composition.Updater
import graphics.Colors
import graphics.Shapes
import interaction.Interactions
import interaction.MutableInteractions
import layout.Arrangements
import layout.ColumnContentScope
import layout.ColumnPolicies
import layout.Insets
import layout.InsetsSpace
import layout.Paddings
import layout.Sizes
import layout.Spacers
import lazylist.ItemScope
import material.IndexedHandler
import material.Palette
import material.PaletteLocal
import material.Ripples
import material.Texts
import modifiers.Backgrounds
import modifiers.Clicks
import node.UiNode
import resources.Strings
import textstyle.Align
import app.session2.Alignments
import app.session2.Materializer
import app.session2.UiModifier
import app.compose.letters.*

class BiometricFaceContent(
    private val caseIndex: Int,
    private val state: Any,
) : Callback3 {

    // scope, composer and changed are cast to the types each case expects, and a wrong type throws
    // ClassCastException. changed is read as an Int bit set whose bits decide whether the body is
    // drawn or c.w() is called instead.
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        when (caseIndex) {
            0 -> {
                val formState = state as Insets
                val item = scope as ItemScope
                val c = composer as Composer
                val intValue = changed as Int
                // Worked values: changed = 16 gives B(0, false), changed = 17 gives B(1, true),
                // and changed = 1 gives B(1, true). When B returns false, only c.w() runs.
                if (app.dispatch.B(intValue and 1, (intValue and 0x11) != 16)) {
                    Spacers.spacer(c, InsetsSpace.height(formState))
                } else {
                    c.w()
                }
                return Unit
            }
            else -> {
                // Any caseIndex other than 0 lands here, so state must be a FaceIdResult or the
                // cast throws.
                val result = state as BiometricUiState.Face.FaceIdResult
                // isError picks both the message and whether the retry button appears. When true,
                // it shows the error string and leaves retry out; when false, it shows the
                // not-recognised string and adds retry.
                val useDeviceCredential = result.isError
                val card = scope as ColumnContentScope
                val c = composer as Composer
                val intValue = changed as Int
                if (app.dispatch.B(intValue and 1, (intValue and 0x11) != 16)) {
                    val spacing = 8f
                    val base = UiModifier.Base.instance
                    // The 8f spacing is passed as the second side value here and reused below as
                    // the all-round padding of the message.
                    val columnModifier = Paddings.paddingSides(base, 0.0f, spacing, 0.0f, 0.0f, 13)
                    val horizontalAlignment = Alignments.Defaults.centerHorizontally
                    val measurePolicy = ColumnPolicies.columnPolicy(Arrangements.top, horizontalAlignment, c, 48)
                    val hashCode = c.x().hashCode()
                    val locals = c.z()
                    val materialized = Materializer.materialize(c, columnModifier)
                    val factory = UiNode.Setters.create
                    // The node below is not built when c.u() returns null:
                    // ComposeErrors.invalidApplier is called, then a NullPointerException is
                    // thrown, so nothing after this runs.
                    if (c.u() == null) {
                        ComposeErrors.invalidApplier()
                        throw NullPointerException()
                    }
                    c.s()
                    // c.m() chooses between calling c.v with the node factory and calling
                    // app.dispatch.A(). Either way, the Updater calls below run next.
                    if (c.m()) {
                        c.v(factory)
                    } else {
                        app.dispatch.A()
                    }
                    // The Updater calls go in a fixed order: measure policy, locals, key hash, the
                    // initialize step, then the materialized modifier.
                    Updater.set(c, measurePolicy, UiNode.Setters.setMeasurePolicy)
                    Updater.set(c, locals, UiNode.Setters.setLocals)
                    Updater.setKeyHash(c, hashCode, UiNode.Setters.setKeyHash)
                    Updater.update(c, UiNode.Setters.initialize)
                    Updater.set(c, materialized, UiNode.Setters.setModifier)
                    // The composition is obtained through Compositions.remember from the raw
                    // resource, and its getValue() must be a Composition for the cast to hold.
                    val lottie = Compositions.remember(CompositionSpec.RawResource(R.raw.face_id_failed), c, 6)
                    val size = 100f
                    AnimationViews.show(lottie.getValue() as Composition, Sizes.height(Sizes.width(base, size), size), c, 48)
                    val message: String
                    if (useDeviceCredential) {
                        app.dispatch.K(-1497321862)
                        message = Strings.string(R.string.biometric_huawei_face_recognition_error, c)
                        app.dispatch.C()
                    } else {
                        app.dispatch.K(-1497207503)
                        message = Strings.string(R.string.biometric_huawei_face_recognition_not_recognised, c)
                        app.dispatch.C()
                    }
                    val textColor = Colors.text
                    // The message fills the width, has 8 of padding on every side and uses
                    // Align(3).
                    Texts.text(message, Paddings.paddingAll(Sizes.fillWidth(base, 1.0f), spacing), textColor, 0L, null, null, null, 0L, null,
                        Align(3), 0L, 0, false, 0, 0, null, c, 432, 0, 261112)
                    val fullWidth = Sizes.fillWidth(base, 1.0f)
                    // A 0.5-high full-width Colors.line rectangle forms the divider; the same
                    // height, colour and shape are reused under the retry and fingerprint buttons.
                    val dividerHeight = 0.5f
                    val divider = Sizes.height(fullWidth, dividerHeight)
                    val dividerColor = Colors.line
                    val dividerShape = Shapes.rectangle
                    Spacers.spacer(c, Backgrounds.background(divider, dividerColor, dividerShape))
                    val empty = Composer.Empty
                    // Worked layouts: with isError false and showFingerprint true, the card shows
                    // message, divider, retry, divider, fingerprint, divider, cancel. With isError
                    // true and showFingerprint false, it shows message, divider, cancel.
                    if (!useDeviceCredential) {
                        app.dispatch.K(-1496510282)
                        val label = Strings.string(R.string.biometric_huawei_retry_face_recognition, c)
                        val buttonColor = (app.dispatch.N(PaletteLocal.current) as Palette).primary
                        val buttonWidth = Sizes.fillWidth(base, 1.0f)
                        var interactions = c.g()
                        // The interaction source is created and handed to app.dispatch.D only when
                        // the slot holds Composer.Empty; otherwise the value already in the slot
                        // is reused.
                        if (interactions === empty) {
                            interactions = MutableInteractions()
                            app.dispatch.D(interactions)
                        }
                        val interactionSource = interactions as Interactions
                        val ripple = Ripples.ripple(0.0f, 6, 0L, true)
                        val stateChanged = c.l(state)
                        var onClick = c.g()
                        // The handler is rebuilt when c.l(state) is true or the slot is still
                        // Composer.Empty; otherwise the handler already held in the slot is
                        // reused.
                        if (stateChanged || onClick === empty) {
                            onClick = IndexedFunction0(1, state)
                            app.dispatch.D(onClick)
                        }
                        Texts.text(label, Paddings.paddingAll(Clicks.clickableWith(buttonWidth, interactionSource, ripple, false, null, onClick as () -> Unit, 28), 12f), buttonColor, 0L,
                            null, null, null, 0L, null, Align(3), 0L, 0, false, 0, 0, null, c, 0, 0, 261112)
                        Spacers.spacer(c, Backgrounds.background(Sizes.height(Sizes.fillWidth(base, 1.0f), dividerHeight), dividerColor, dividerShape))
                        app.dispatch.C()
                    } else {
                        app.dispatch.K(-1495479129)
                        app.dispatch.C()
                    }
                    // The fingerprint button does not depend on isError and appears only when
                    // showFingerprint is set.
                    if (result.showFingerprint) {
                        app.dispatch.K(-1495401598)
                        val label = Strings.string(R.string.biometric_huawei_use_fingerprint_id, c)
                        val buttonColor = (app.dispatch.N(PaletteLocal.current) as Palette).primary
                        val buttonWidth = Sizes.fillWidth(base, 1.0f)
                        var interactions = c.g()
                        if (interactions === empty) {
                            interactions = MutableInteractions()
                            app.dispatch.D(interactions)
                        }
                        val interactionSource = interactions as Interactions
                        val ripple = Ripples.ripple(0.0f, 6, 0L, true)
                        val stateChanged = c.l(state)
                        var onClick = c.g()
                        if (stateChanged || onClick === empty) {
                            onClick = IndexedCallback(0, state)
                            app.dispatch.D(onClick)
                        }
                        Texts.text(label, Paddings.paddingAll(Clicks.clickableWith(buttonWidth, interactionSource, ripple, false, null, onClick as () -> Unit, 28), 12f), buttonColor, 0L,
                            null, null, null, 0L, null, Align(3), 0L, 0, false, 0, 0, null, c, 0, 0, 261112)
                        Spacers.spacer(c, Backgrounds.background(Sizes.height(Sizes.fillWidth(base, 1.0f), dividerHeight), dividerColor, dividerShape))
                        app.dispatch.C()
                    } else {
                        app.dispatch.K(-1494351225)
                        app.dispatch.C()
                    }
                    // Cancel is always drawn, uses the platform cancel string, and has no divider
                    // after it.
                    val label = Strings.string(android.R.string.cancel, c)
                    val buttonColor = (app.dispatch.N(PaletteLocal.current) as Palette).primary
                    val buttonWidth = Sizes.fillWidth(base, 1.0f)
                    var interactions = c.g()
                    if (interactions === empty) {
                        interactions = MutableInteractions()
                        app.dispatch.D(interactions)
                    }
                    val interactionSource = interactions as Interactions
                    val ripple = Ripples.ripple(0.0f, 6, 0L, true)
                    val stateChanged = c.l(state)
                    var onClick = c.g()
                    if (stateChanged || onClick === empty) {
                        onClick = IndexedHandler(1, state)
                        app.dispatch.D(onClick)
                    }
                    Texts.text(label, Paddings.paddingAll(Clicks.clickableWith(buttonWidth, interactionSource, ripple, false, null, onClick as () -> Unit, 28), 12f), buttonColor, 0L, null,
                        null, null, 0L, null, Align(3), 0L, 0, false, 0, 0, null, c, 0, 0, 261112)
                    app.dispatch.I()
                } else {
                    c.w()
                }
                return Unit
            }
        }
    }
}
