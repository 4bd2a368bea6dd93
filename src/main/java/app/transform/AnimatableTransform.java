/*
 * Turns a layer's animated transform properties into an Android Matrix. The constructor creates
 * one keyframe animation per property present in the TransformData and leaves absent ones null.
 * addAnimationsTo and addUpdateListeners then hook those animations into a host and a listener.
 * getMatrix composes the current values, using a cosine-scale path whenever scaleX, scaleY or
 * angle is nonzero and a translate, rotate, skew, scale path otherwise. getMatrixAt builds a
 * matrix weighted toward identity by a fraction, and both methods overwrite and return the same
 * matrix field, so callers must copy it to keep a result.
 */
package app.transform;

import android.graphics.Matrix;
import android.graphics.PointF;

import animatable.AnchorPointData;
import animatable.FloatData;
import animatable.OpacityData;
import animatable.PositionData;
import animatable.ScaleData;
import animatable.TransformData;

import layer.AnimationHost;

import value.ScaleValue;

public final class AnimatableTransform {
   public final Matrix matrix = new Matrix();
   public final BaseKeyframeAnimation<PointF, PointF> anchor;
   /**
    * Cosine factors cached by the second path of getMatrix. A value of 1 leaves that axis
    * unscaled.
    */
   public float cosScaleX = 1.0F;
   public float cosScaleY = 1.0F;
   /**
    * Forces the cached cosines to be recomputed on the next getMatrix call, even if the three
    * inputs match the last ones. getMatrix clears it after recomputing.
    */
   public boolean dirty = true;
   /**
    * NaN compares unequal to every float, so the first call misses the cache whatever dirty holds.
    */
   public float lastScaleX = Float.NaN;
   public float lastScaleY = Float.NaN;
   public float lastRotation = Float.NaN;
   public final BaseKeyframeAnimation<?, Float> endOpacity;
   public final FloatKeyframeAnimation angle;
   public final boolean autoOrient;
   public final BaseKeyframeAnimation<?, PointF> position;
   public final BaseKeyframeAnimation<Float, Float> rotation;
   public final BaseKeyframeAnimation<ScaleValue, ScaleValue> scale;
   public final FloatKeyframeAnimation scaleX;
   public final FloatKeyframeAnimation scaleY;
   public final Matrix rotationMatrix;
   public final float[] matrixValues;
   public final Matrix skewMatrix;
   public final Matrix skewRotateMatrix;
   public final FloatKeyframeAnimation skew;
   public final FloatKeyframeAnimation skewAngle;
   public final BaseKeyframeAnimation<?, Float> startOpacity;
   /**
    * This field is not final, so other code may replace it. When the data has no opacity it keeps
    * the default null.
    */
   public BaseKeyframeAnimation<Integer, Integer> opacity;

   public AnimatableTransform(TransformData data) {
      // Each property follows one rule: present data produces its animation through
      // createAnimation, and absent data leaves the field null, which getMatrix and
      // addUpdateListeners check before use.
      AnchorPointData anchorPoint = data.anchorPoint;
      if (anchorPoint == null) {
         this.anchor = null;
      } else {
         this.anchor = anchorPoint.createAnimation();
      }

      PositionData<PointF, PointF> positionData = data.position;
      if (positionData == null) {
         this.position = null;
      } else {
         this.position = positionData.createAnimation();
      }

      ScaleData scaleData = data.scale;
      if (scaleData == null) {
         this.scale = null;
      } else {
         this.scale = scaleData.createAnimation();
      }

      FloatData rotationData = data.rotation;
      if (rotationData == null) {
         this.rotation = null;
      } else {
         this.rotation = rotationData.createAnimation();
      }

      FloatData skewData = data.skew;
      if (skewData == null) {
         this.skew = null;
      } else {
         this.skew = skewData.createAnimation();
      }

      this.autoOrient = data.autoOrient;
      FloatData scaleYData = data.scaleY;
      if (scaleYData == null) {
         this.scaleY = null;
      } else {
         this.scaleY = scaleYData.createAnimation();
      }

      FloatData scaleXData = data.scaleX;
      if (scaleXData == null) {
         this.scaleX = null;
      } else {
         this.scaleX = scaleXData.createAnimation();
      }

      FloatData angleData = data.angle;
      if (angleData == null) {
         this.angle = null;
      } else {
         this.angle = angleData.createAnimation();
      }

      // The three matrices and the scratch array are allocated only when skew exists. clearValues
      // and the skew branch of getMatrix rely on them being non-null whenever skew is set.
      if (this.skew != null) {
         this.rotationMatrix = new Matrix();
         this.skewMatrix = new Matrix();
         this.skewRotateMatrix = new Matrix();
         this.matrixValues = new float[9];
      } else {
         this.rotationMatrix = null;
         this.skewMatrix = null;
         this.skewRotateMatrix = null;
         this.matrixValues = null;
      }

      FloatData skewAngleData = data.skewAngle;
      if (skewAngleData == null) {
         this.skewAngle = null;
      } else {
         this.skewAngle = skewAngleData.createAnimation();
      }

      OpacityData opacityData = data.opacity;
      if (opacityData != null) {
         this.opacity = opacityData.createAnimation();
      }

      FloatData startOpacityData = data.startOpacity;
      if (startOpacityData != null) {
         this.startOpacity = startOpacityData.createAnimation();
      } else {
         this.startOpacity = null;
      }

      FloatData endOpacityData = data.endOpacity;
      if (endOpacityData != null) {
         this.endOpacity = endOpacityData.createAnimation();
      } else {
         this.endOpacity = null;
      }

   }

   /**
    * Zeroes all nine entries of the scratch array so the next matrix built from it starts empty.
    * It needs the array that exists only when skew is set.
    */
   public final void clearValues() {
      for(int index = 0; index < 9; ++index) {
         this.matrixValues[index] = 0.0F;
      }

   }

   /**
    * Passes all twelve animations to the host in a fixed order without null checks, so absent
    * properties arrive as null.
    */
   public final void addAnimationsTo(AnimationHost host) {
      host.addAnimation(this.opacity);
      host.addAnimation(this.startOpacity);
      host.addAnimation(this.endOpacity);
      host.addAnimation(this.anchor);
      host.addAnimation(this.position);
      host.addAnimation(this.scale);
      host.addAnimation(this.rotation);
      host.addAnimation(this.skew);
      host.addAnimation(this.skewAngle);
      host.addAnimation(this.scaleY);
      host.addAnimation(this.scaleX);
      host.addAnimation(this.angle);
   }

   /**
    * Registers the listener on every animation that exists. scaleY, scaleX and angle also get a
    * listener built from this transform, added after the caller's.
    */
   public final void addUpdateListeners(BaseKeyframeAnimation.AnimationListener listener) {
      BaseKeyframeAnimation<Integer, Integer> opacity = this.opacity;
      if (opacity != null) {
         opacity.addUpdateListener(listener);
      }

      BaseKeyframeAnimation<?, Float> startOpacity = this.startOpacity;
      if (startOpacity != null) {
         startOpacity.addUpdateListener(listener);
      }

      BaseKeyframeAnimation<?, Float> endOpacity = this.endOpacity;
      if (endOpacity != null) {
         endOpacity.addUpdateListener(listener);
      }

      BaseKeyframeAnimation<PointF, PointF> anchor = this.anchor;
      if (anchor != null) {
         anchor.addUpdateListener(listener);
      }

      BaseKeyframeAnimation<?, PointF> position = this.position;
      if (position != null) {
         position.addUpdateListener(listener);
      }

      BaseKeyframeAnimation<ScaleValue, ScaleValue> scale = this.scale;
      if (scale != null) {
         scale.addUpdateListener(listener);
      }

      BaseKeyframeAnimation<Float, Float> rotation = this.rotation;
      if (rotation != null) {
         rotation.addUpdateListener(listener);
      }

      FloatKeyframeAnimation skew = this.skew;
      if (skew != null) {
         skew.addUpdateListener(listener);
      }

      FloatKeyframeAnimation skewAngle = this.skewAngle;
      if (skewAngle != null) {
         skewAngle.addUpdateListener(listener);
      }

      FloatKeyframeAnimation scaleY = this.scaleY;
      if (scaleY != null) {
         scaleY.addUpdateListener(listener);
         ScaleYUpdateListener scaleYListener = new ScaleYUpdateListener(this);
         this.scaleY.addUpdateListener(scaleYListener);
      }

      FloatKeyframeAnimation scaleX = this.scaleX;
      if (scaleX != null) {
         scaleX.addUpdateListener(listener);
         ScaleXUpdateListener scaleXListener = new ScaleXUpdateListener(this);
         this.scaleX.addUpdateListener(scaleXListener);
      }

      FloatKeyframeAnimation angle = this.angle;
      if (angle != null) {
         angle.addUpdateListener(listener);
         AngleUpdateListener angleListener = new AngleUpdateListener(this);
         this.angle.addUpdateListener(angleListener);
      }

   }

   /**
    * Builds the matrix by pre-multiplication, so steps written later act on a point first. In the
    * common path a point is moved by minus the anchor, scaled, skewed, rotated and finally moved
    * by the position. With anchor (10,10), scale (2,2) and position (50,50), the point (20,10)
    * becomes (10,0), then (20,0), then (70,50).
    */
   public final Matrix getMatrix() {
      Matrix matrix = this.matrix;
      matrix.reset();
      FloatKeyframeAnimation scaleY = this.scaleY;
      // The common path runs only when scaleY, scaleX and angle are each absent or exactly 0. If
      // any of them evaluates nonzero, control falls through to the cosine path below, which
      // ignores rotation, auto-orient and skew.
      if (scaleY == null || scaleY.getFloatValue() == 0.0F) {
         FloatKeyframeAnimation scaleX = this.scaleX;
         if (scaleX == null || scaleX.getFloatValue() == 0.0F) {
            FloatKeyframeAnimation angle = this.angle;
            if (angle == null || angle.getFloatValue() == 0.0F) {
               BaseKeyframeAnimation<?, PointF> position = this.position;
               if (position != null) {
                  PointF positionValue = position.getValue();
                  if (positionValue != null) {
                     float x = positionValue.x;
                     if (x != 0.0F || positionValue.y != 0.0F) {
                        matrix.preTranslate(x, positionValue.y);
                     }
                  }
               }

               // With auto-orient the stored rotation is ignored entirely. If there is also no
               // position animation, no rotation is applied at all.
               if (this.autoOrient) {
                  if (position != null) {
                     // orient along the path by sampling the position slightly ahead
                     float progress = position.progress;
                     PointF current = position.getValue();
                     // x and y are copied before progress moves, so the heading is measured from
                     // the current point even if getValue hands back a shared object.
                     float currentX = current.x;
                     float currentY = current.y;
                     position.setProgress(0.0001F + progress);
                     PointF next = position.getValue();
                     // Restoring the saved progress leaves the position animation where it was.
                     // atan2 of the step gives the heading, so a step of (1,1) yields 45 degrees.
                     position.setProgress(progress);
                     matrix.preRotate((float)Math.toDegrees(Math.atan2(next.y - currentY, next.x - currentX)));
                  }
               } else {
                  BaseKeyframeAnimation<Float, Float> rotation = this.rotation;
                  if (rotation != null) {
                     float rotationValue;
                     // A StaticKeyframeAnimation is read through getValue. Any other rotation
                     // animation must be a FloatKeyframeAnimation, or the cast throws
                     // ClassCastException.
                     if (rotation instanceof StaticKeyframeAnimation) {
                        rotationValue = rotation.getValue().floatValue();
                     } else {
                        rotationValue = ((FloatKeyframeAnimation)rotation).getFloatValue();
                     }

                     if (rotationValue != 0.0F) {
                        matrix.preRotate(rotationValue);
                     }
                  }
               }

               FloatKeyframeAnimation skew = this.skew;
               // Skew is built from three matrices. rotationMatrix and skewRotateMatrix are
               // inverse rotations by 90 degrees minus skewAngle. Between them, skewMatrix shears
               // y in proportion to x by the tangent of the skew angle.
               if (skew != null) {
                  FloatKeyframeAnimation skewAngle = this.skewAngle;
                  float cos;
                  // Without a skew angle, cos is 0 and sin is 1. These are the values an angle of
                  // 0 gives, since the cosine of 90 degrees is 0 and its sine is 1.
                  if (skewAngle == null) {
                     cos = 0.0F;
                  } else {
                     cos = (float)Math.cos(Math.toRadians(-skewAngle.getFloatValue() + 90.0F));
                  }

                  float sin;
                  if (skewAngle == null) {
                     sin = 1.0F;
                  } else {
                     sin = (float)Math.sin(Math.toRadians(-skewAngle.getFloatValue() + 90.0F));
                  }

                  float tan = (float)Math.tan(Math.toRadians(skew.getFloatValue()));
                  // The shared array is cleared before each of the three matrices because each one
                  // sets only some entries. Without clearing, sin left in slot 1 by the rotation
                  // would leak into the shear matrix.
                  this.clearValues();
                  float[] values = this.matrixValues;
                  values[0] = cos;
                  values[1] = sin;
                  // The chained assignment also keeps -sin for slot 1 of the inverse rotation
                  // below.
                  float negativeSin = values[3] = -sin;
                  values[4] = cos;
                  values[8] = 1.0F;
                  Matrix rotationMatrix = this.rotationMatrix;
                  rotationMatrix.setValues(values);
                  this.clearValues();
                  values[0] = 1.0F;
                  values[3] = tan;
                  values[4] = 1.0F;
                  values[8] = 1.0F;
                  Matrix skewMatrix = this.skewMatrix;
                  skewMatrix.setValues(values);
                  this.clearValues();
                  values[0] = cos;
                  values[1] = negativeSin;
                  values[3] = sin;
                  values[4] = cos;
                  values[8] = 1.0F;
                  Matrix skewRotateMatrix = this.skewRotateMatrix;
                  skewRotateMatrix.setValues(values);
                  // After both concatenations, skewRotateMatrix holds the inverse rotation times
                  // the shear times rotationMatrix. It is then folded into the main matrix after
                  // the rotation step.
                  skewMatrix.preConcat(rotationMatrix);
                  skewRotateMatrix.preConcat(skewMatrix);
                  matrix.preConcat(skewRotateMatrix);
               }

               BaseKeyframeAnimation<ScaleValue, ScaleValue> scale = this.scale;
               if (scale != null) {
                  ScaleValue scaleValue = scale.getValue();
                  if (scaleValue != null) {
                     float scaleValueX = scaleValue.scaleX;
                     if (scaleValueX != 1.0F || scaleValue.scaleY != 1.0F) {
                        matrix.preScale(scaleValueX, scaleValue.scaleY);
                     }
                  }
               }

               BaseKeyframeAnimation<PointF, PointF> anchor = this.anchor;
               if (anchor != null) {
                  PointF anchorValue = anchor.getValue();
                  if (anchorValue != null) {
                     float x = anchorValue.x;
                     // The anchor is subtracted last in code so that it is the first step applied
                     // to a point. This makes the anchor the origin for scale, skew and rotation.
                     if (x != 0.0F || anchorValue.y != 0.0F) {
                        matrix.preTranslate(-x, -anchorValue.y);
                     }
                  }
               }

               return matrix;
            }
         }
      }

      // scaleY and scaleX angles are applied as cosine scale factors
      FloatKeyframeAnimation scaleYAnimation = this.scaleY;
      // In this path the three values are angles in degrees. An absent animation counts as 0,
      // which the checks below treat as no effect on that axis.
      float scaleYValue;
      if (scaleYAnimation != null) {
         scaleYValue = scaleYAnimation.getFloatValue();
      } else {
         scaleYValue = 0.0F;
      }

      FloatKeyframeAnimation scaleXAnimation = this.scaleX;
      float scaleXValue;
      if (scaleXAnimation != null) {
         scaleXValue = scaleXAnimation.getFloatValue();
      } else {
         scaleXValue = 0.0F;
      }

      FloatKeyframeAnimation angleAnimation = this.angle;
      float angleValue;
      if (angleAnimation != null) {
         angleValue = angleAnimation.getFloatValue();
      } else {
         angleValue = 0.0F;
      }

      // Cosines are recomputed only when dirty is set or one of the three values differs from the
      // last call, so an unchanged frame reuses the cached factors. For example, scaleX 60 gives a
      // cosine of 0.5, halving widths, and 0 gives 1.
      if (this.dirty || scaleYValue != this.lastScaleY || scaleXValue != this.lastScaleX || angleValue != this.lastRotation) {
         this.lastScaleY = scaleYValue;
         this.lastScaleX = scaleXValue;
         this.lastRotation = angleValue;
         if (scaleYValue != 0.0F) {
            this.cosScaleY = (float)Math.cos(Math.toRadians((double)scaleYValue));
         } else {
            this.cosScaleY = 1.0F;
         }

         if (scaleXValue != 0.0F) {
            this.cosScaleX = (float)Math.cos(Math.toRadians((double)scaleXValue));
         } else {
            this.cosScaleX = 1.0F;
         }

         this.dirty = false;
      }

      // A missing scale falls back to 1 on each axis, and a missing anchor or position to null.
      // Each step below is skipped when its property is absent.
      ScaleValue scaleValue = null;
      BaseKeyframeAnimation<PointF, PointF> anchor = this.anchor;
      PointF anchorValue;
      if (anchor == null) {
         anchorValue = null;
      } else {
         anchorValue = anchor.getValue();
      }

      BaseKeyframeAnimation<?, PointF> position = this.position;
      PointF positionValue;
      if (position == null) {
         positionValue = null;
      } else {
         positionValue = position.getValue();
      }

      BaseKeyframeAnimation<ScaleValue, ScaleValue> scale = this.scale;
      if (scale != null) {
         scaleValue = scale.getValue();
      }

      float scaleValueX;
      if (scaleValue != null) {
         scaleValueX = scaleValue.scaleX;
      } else {
         scaleValueX = 1.0F;
      }

      float scaleValueY;
      if (scaleValue != null) {
         scaleValueY = scaleValue.scaleY;
      } else {
         scaleValueY = 1.0F;
      }

      float cosScaleY = this.cosScaleY;
      float cosScaleX = this.cosScaleX;
      // Through pre-multiplication, a point is moved by minus the anchor, scaled, scaled in y by
      // the y cosine and then in x by the x cosine, rotated by angle, and finally moved by the
      // position.
      matrix.reset();
      if (positionValue != null) {
         float x = positionValue.x;
         if (x != 0.0F || positionValue.y != 0.0F) {
            matrix.preTranslate(x, positionValue.y);
         }
      }

      if (angleValue != 0.0F) {
         matrix.preRotate(angleValue);
      }

      if (scaleXValue != 0.0F) {
         matrix.preScale(cosScaleX, 1.0F);
      }

      if (scaleYValue != 0.0F) {
         matrix.preScale(1.0F, cosScaleY);
      }

      if (scaleValueX != 1.0F || scaleValueY != 1.0F) {
         matrix.preScale(scaleValueX, scaleValueY);
      }

      if (anchorValue != null) {
         float x = anchorValue.x;
         if (x != 0.0F || anchorValue.y != 0.0F) {
            matrix.preTranslate(-x, -anchorValue.y);
         }
      }

      return matrix;
   }

   /**
    * Blends from identity at amount 0 toward the current values at amount 1. Position and the
    * three angles are multiplied by amount, and scale is raised to the power amount, so a scale of
    * 4 at amount 0.5 becomes 2. Unlike getMatrix, it never applies skew, auto-orient or the anchor
    * translation, and it computes cosines without the cache.
    */
   public final Matrix getMatrixAt(float amount) {
      PointF anchorValue = null;
      BaseKeyframeAnimation<?, PointF> position = this.position;
      PointF positionValue;
      if (position == null) {
         positionValue = null;
      } else {
         positionValue = position.getValue();
      }

      BaseKeyframeAnimation<ScaleValue, ScaleValue> scale = this.scale;
      ScaleValue scaleValue;
      if (scale == null) {
         scaleValue = null;
      } else {
         scaleValue = scale.getValue();
      }

      BaseKeyframeAnimation<PointF, PointF> anchor = this.anchor;
      if (anchor != null) {
         anchorValue = anchor.getValue();
      }

      Matrix matrix = this.matrix;
      matrix.reset();
      if (positionValue != null) {
         matrix.preTranslate(positionValue.x * amount, positionValue.y * amount);
      }

      FloatKeyframeAnimation scaleY = this.scaleY;
      float scaleYValue;
      if (scaleY != null) {
         scaleYValue = scaleY.getFloatValue() * amount;
      } else {
         scaleYValue = 0.0F;
      }

      FloatKeyframeAnimation scaleX = this.scaleX;
      float scaleXValue;
      if (scaleX != null) {
         scaleXValue = scaleX.getFloatValue() * amount;
      } else {
         scaleXValue = 0.0F;
      }

      FloatKeyframeAnimation angle = this.angle;
      float angleValue;
      if (angle != null) {
         angleValue = angle.getFloatValue() * amount;
      } else {
         angleValue = 0.0F;
      }

      // When all three scaled angles are 0, which includes every call at amount 0, the plain
      // rotation is used instead. It turns about the anchor point, or about the origin if there is
      // no anchor.
      if (scaleYValue == 0.0F && scaleXValue == 0.0F && angleValue == 0.0F) {
         BaseKeyframeAnimation<Float, Float> rotation = this.rotation;
         if (rotation != null) {
            matrix.preRotate(rotation.getValue().floatValue() * amount, anchorValue == null ? 0.0F : anchorValue.x, anchorValue != null ? anchorValue.y : 0.0F);
         }
      } else {
         // In this branch the stored rotation is not applied. angle turns about the anchor, and
         // each nonzero scaled angle becomes a cosine factor: scaleX 120 at amount 0.5 gives 60
         // degrees and a factor of 0.5.
         float cosScaleY = scaleYValue != 0.0F ? (float)Math.cos(Math.toRadians((double)scaleYValue)) : 1.0F;
         float cosScaleX = scaleXValue != 0.0F ? (float)Math.cos(Math.toRadians((double)scaleXValue)) : 1.0F;
         if (angleValue != 0.0F) {
            matrix.preRotate(angleValue, anchorValue == null ? 0.0F : anchorValue.x, anchorValue != null ? anchorValue.y : 0.0F);
         }

         if (scaleXValue != 0.0F) {
            matrix.preScale(cosScaleX, 1.0F);
         }

         if (scaleYValue != 0.0F) {
            matrix.preScale(1.0F, cosScaleY);
         }
      }

      // Raising each scale to the power amount keeps a scale of 1 at 1 for every amount. A
      // negative scale with a fractional amount gives NaN.
      if (scaleValue != null) {
         double exponent = (double)amount;
         matrix.preScale((float)Math.pow((double)scaleValue.scaleX, exponent), (float)Math.pow((double)scaleValue.scaleY, exponent));
      }

      return matrix;
   }
}
