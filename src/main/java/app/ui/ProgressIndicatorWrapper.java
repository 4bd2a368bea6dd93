/*
 * Composable body that renders a button through ButtonKt.a using a fixed shape and a ButtonColors
 * set derived from two stored colors. invoke passes the stored onFinished callback, the Modifier,
 * the visible flag and the ComposableLambda content. When Letters.B returns false for the flags,
 * the group is skipped.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import foundation.ContentPadding;

import graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;

import material.ButtonColors;
import material.ButtonDefaultsHolder;
import material.ButtonKt;

import androidx.compose.ui.Modifier;

import shape.CornerShape;
import app.compose.letters.Letters;

public final class ProgressIndicatorWrapper implements Function2 {
    public final long trackColor;
    public final long indicatorColor;
    public final Function0 onFinished;
    public final Modifier strokeStyle;
    public final boolean visible;
    public final ComposableLambda modifier;

    public ProgressIndicatorWrapper(long trackColor, long indicatorColor, Function0 onFinished, Modifier strokeStyle, boolean visible, ComposableLambda modifier) {
        this.trackColor = trackColor;
        this.indicatorColor = indicatorColor;
        this.onFinished = onFinished;
        this.strokeStyle = strokeStyle;
        this.visible = visible;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int flags = ((Number) changedValue).intValue();
        // With flags 2, (flags & 3) != 2 is false; with flags 3 it is true and flags & 1 is 1.
        // Letters.B decides from these.
        if (Letters.B(composer, flags & 1, (flags & 3) != 2)) {
            CornerShape shape = ButtonsKt.buttonShape;
            ContentPadding contentPadding = ButtonDefaultsHolder.contentPadding;
            long trackColor = this.trackColor;
            // Color.b with 0.6F over trackColor gives the third color handed to buttonColors.
            long dimmedTrackColor = Color.b(0.6F, trackColor);
            long indicatorColor = this.indicatorColor;
            // The four colors go in this order: trackColor, indicatorColor, the 0.6F result, then
            // Color.b with 0.3F over indicatorColor.
            ButtonColors buttonColors = ButtonDefaultsHolder.buttonColors(trackColor, indicatorColor, dimmedTrackColor, Color.b(0.3F, indicatorColor), composer);
            // The stored ComposableLambda goes ninth, just before the composer; the three
            // preceding optional slots are null.
            ButtonKt.a(this.onFinished, this.strokeStyle, this.visible, shape, buttonColors, null, null, null, this.modifier, composer, 3072, 480);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
