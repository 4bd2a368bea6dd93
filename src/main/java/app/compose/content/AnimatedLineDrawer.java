/*
 * Draws a linear progress bar in one pass. It reads the current progress, draws the unfilled track
 * after a gap, then the filled segment from 0 to the progress, and finally hands the scope to the
 * stop-indicator callback. The progress provider is read once per draw, so both segments use the
 * same value.
 */
package app.compose.content;

import drawing.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AnimatedLineDrawer implements Function1 {
    public final int strokeCap;
    public final float gapSize;
    public final Function0 progress;
    public final long trackColor;
    public final long color;
    public final Function1 drawStopIndicator;

    public AnimatedLineDrawer(int strokeCap, float gapSize, Function0 progress, long trackColor, long color, Function1 drawStopIndicator) {
        this.strokeCap = strokeCap;
        this.gapSize = gapSize;
        this.progress = progress;
        this.trackColor = trackColor;
        this.color = color;
        this.drawStopIndicator = drawStopIndicator;
    }

    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        // The stroke width is the float stored in the low 32 bits of the packed size, so the line
        // is as thick as that whole dimension.
        float strokeWidth = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L));
        // the gap grows by the stroke width for non-zero caps unless the bar is taller than wide
        float adjustedGap = (this.strokeCap == 0 || Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) > Float.intBitsToFloat((int) (drawScope.getSize() >> 32))) ? this.gapSize : drawScope.toDp(strokeWidth) + this.gapSize;
        float floatValue = ((Number) this.progress.invoke()).floatValue();
        // The track starts at the progress plus a gap fraction, and the fraction is capped at the
        // progress. With progress 0.3, a 4 dp gap and a 200 dp length, the fraction is 0.02 and
        // the track begins at 0.32. At progress 0 the start is 0, so no gap appears.
        float start = Math.min(floatValue, adjustedGap / drawScope.toDp(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)))) + floatValue;
        // Once the start passes 1 the track is skipped. In the example above, progress 1.0 gives a
        // start of 1.02, so only the filled segment is drawn.
        if (start <= 1.0f) {
            ProgressIndicators.drawLinearIndicator(drawScope, start, 1.0f, this.trackColor, strokeWidth, this.strokeCap);
        }
        ProgressIndicators.drawLinearIndicator(drawScope, 0.0f, floatValue, this.color, strokeWidth, this.strokeCap);
        // The stop indicator is drawn last, on top of both segments.
        this.drawStopIndicator.invoke(drawScope);
        return Unit.INSTANCE;
    }
}
