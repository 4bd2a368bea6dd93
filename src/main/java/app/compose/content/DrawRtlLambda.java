/*
 * Draws a mark through IndicatorDrawing.drawMark. The mark's size is the smaller of
 * IndicatorDrawing.markSize and the canvas height, and its margin is capped by the vertical slack
 * around it. For right-to-left layouts the canvas is flipped about its center, and the flip is
 * undone after drawing.
 */
package app.compose.content;

import draw.CanvasHolder;
import draw.DrawScope;
import shapes.DrawTransforms;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawRtlLambda implements Function1 {
    public final /* synthetic */ int flags;
    public final /* synthetic */ long color;

    public DrawRtlLambda(int flags, long color) {
        this.color = color;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object param) {
        DrawScope cd = (DrawScope)param;
        // The height comes from the low 32 bits of the packed size; for example, markSize 20px on
        // a 48px-high canvas keeps 20.
        float focusSize = Math.min(cd.toPx(IndicatorDrawing.markSize), Float.intBitsToFloat((int)(cd.getSize() & 4294967295L)));
        float margin = cd.toPx(DividerContent.edgeInset);
        float topOffset = (Float.intBitsToFloat((int)(cd.getSize() & 4294967295L)) - focusSize) / 2f;
        // This makes margin the smaller of edgeInset and topOffset; with height 48, focusSize 20
        // and edgeInset 16, topOffset is 14, so margin becomes 14.
        if (!(topOffset > margin)) {
            margin = topOffset;
        }

        // mirror the drawing horizontally for right-to-left layouts
        if (cd.getLayoutDirection() == LayoutDirection.Rtl) {
            long center = cd.getCenter();
            CanvasHolder.DrawContext dc = cd.getDrawContext();
            // The saved size goes to DrawTransforms.restore in the finally block, so the flip is
            // undone even if drawMark throws.
            long saved = dc.getSize();
            dc.currentCanvas().save();
            try {
                dc.canvas.scale(-1f, 1f, center);
                IndicatorDrawing.drawMark(cd, this.flags , this.color , focusSize, margin);
            } finally {
                DrawTransforms.restore(dc, saved);
            }
        } else {
            IndicatorDrawing.drawMark(cd, this.flags , this.color , focusSize, margin);
        }

        return Unit.INSTANCE;
    }
}
