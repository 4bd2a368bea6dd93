/*
 * Draws a stroke whose color comes from a keyframe animation, on top of the stroke drawing shared
 * in BaseStrokeContent. The constructor maps the model's cap and join to paint settings, then
 * creates and registers the color animation. Each draw call sets the paint color for the current
 * frame and then hands off to the base draw.
 */
package app.shape;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import app.transform.ColorKeyframeAnimation;

import drawable.LottieDrawable;

import model.StrokeModel;

import layer.AnimationHost;

import render.Bounds;

public final class StrokeContent extends BaseStrokeContent {
    public final boolean hidden;
    public final ColorKeyframeAnimation colorAnimation;

    public StrokeContent(LottieDrawable lottieDrawable, AnimationHost animationHost, StrokeModel strokeModel) {
        // Cap ordinals map 0 to BUTT, 1 to ROUND and any other to SQUARE; join ordinals map 0 to
        // MITER, 1 to ROUND, 2 to BEVEL and any other to null.
        super(lottieDrawable, animationHost, strokeModel.lineCap.ordinal() != 0 ? strokeModel.lineCap.ordinal() != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND : Paint.Cap.BUTT, strokeModel.lineJoin.ordinal() != 0 ? strokeModel.lineJoin.ordinal() != 1 ? strokeModel.lineJoin.ordinal() != 2 ? null : Paint.Join.BEVEL : Paint.Join.ROUND : Paint.Join.MITER, strokeModel.miterLimit, strokeModel.opacity, strokeModel.width, strokeModel.dashPattern, strokeModel.dashOffset);
        this.hidden = strokeModel.hidden;
        ColorKeyframeAnimation createAnimation = (ColorKeyframeAnimation) strokeModel.color.createAnimation();
        this.colorAnimation = createAnimation;
        createAnimation.addUpdateListener(this);
        animationHost.addAnimation(createAnimation);
    }

    @Override // shape.BaseStrokeContent, shape.DrawingContent
    public final void draw(Canvas canvas, Matrix parentMatrix, int globalAlpha, Bounds clipBounds) {
        if (this.hidden) {
            return;
        }
        ColorKeyframeAnimation colorKeyframeAnimation = this.colorAnimation;
        // The color is resolved from the callback's current value at the animation's progress. It
        // is set on the shared paint before the base draw runs.
        int intValue = colorKeyframeAnimation.getIntValue(colorKeyframeAnimation.valueCallback.getCurrent(), colorKeyframeAnimation.getProgress());
        Paint paint = this.paint;
        paint.setColor(intValue);
        super.draw(canvas, parentMatrix, globalAlpha, clipBounds);
    }
}
