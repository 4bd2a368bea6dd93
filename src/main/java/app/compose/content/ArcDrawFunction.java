/*
 * Draws a circular progress indicator as two arcs, reading the progress fraction from the supplier
 * on every draw. One arc is the remaining track, shortened by a gap at each end. The other is the
 * progress arc, starting at the top.
 */
package app.compose.content;

import canvas.CanvasScope;
import canvas.StrokeStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ArcDrawFunction implements Function1 {
    public final Function0 progress;
    public final int mode;
    public final float angle;
    public final float gap;
    public final long color;
    public final StrokeStyle style;
    public final long backgroundColor;

    public ArcDrawFunction(Function0 progress, int mode, float angle, float gap, long color, StrokeStyle style, long backgroundColor) {
        this.progress = progress;
        this.mode = mode;
        this.angle = angle;
        this.gap = gap;
        this.color = color;
        this.style = style;
        this.backgroundColor = backgroundColor;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        CanvasScope scope = (CanvasScope) arg;
        // The fraction is scaled to degrees, so 0.25 becomes 90 and 1 becomes a full turn.
        float progressAngle = ((Number) this.progress.invoke()).floatValue() * 360.0f;
        int mode = this.mode;
        // When mode is non-zero and the height is not greater than the width, gap is added to
        // angle before conversion; otherwise angle alone is used. The width in px is turned into
        // dp, and multiplied by π it gives the circumference that the length is measured against.
        float angle = this.angle;
        // gap length converted to degrees of the circumference
        float gapAngle = (mode != 0
                && !(Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) > Float.intBitsToFloat((int) (scope.getSize() >> 32)))
                ? angle + this.gap : angle) / ((float) (scope.pxToDp(Float.intBitsToFloat((int) (scope.getSize() >> 32))) * 3.141592653589793d)) * 360.0f;
        // Example: a 40 dp wide canvas and a length of 4 give 4 / (40 × π) × 360 ≈ 11.5 degrees.
        // With 90 degrees of progress, the track starts at 270 + 90 + 11.5 = 371.5 and sweeps 360
        // − 90 − 23 = 247 degrees. The minimum keeps each gap no wider than the progress arc, so
        // at zero progress the track is a full circle.
        float startAngle = Math.min(progressAngle, gapAngle) + (270.0f + progressAngle);
        float sweepAngle = (360.0f - progressAngle) - (Math.min(progressAngle, gapAngle) * 2);
        long color = this.color;
        StrokeStyle style = this.style;
        // The track is drawn first with color. The progress arc is then painted over it with
        // backgroundColor, from 270 degrees (the top) clockwise over progressAngle.
        ArcPainter.drawArc(scope, startAngle, sweepAngle, color, style);
        ArcPainter.drawArc(scope, 270.0f, progressAngle, this.backgroundColor, style);
        return Unit.INSTANCE;
    }
}
