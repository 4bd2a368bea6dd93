/*
 * Draws content with a clip rectangle placed around a label whose packed size is read from
 * labelSize. The label width comes from the high 32 bits of the packed value and the height from
 * the low 32 bits. The horizontal position comes from the alignment within the padded canvas
 * width, widened by FieldOutline.gapPadding on each side and kept inside the canvas. When the
 * width is not positive, the content is drawn with no clip.
 */
package app.compose.content;

import common.PaddingHolder;
import draw.CanvasHolder;
import draw.ContentDrawer;
import geometry.PackedSize;
import maths.Rounding;
import shapes.DrawTransforms;
import spacing.ContentPadding;
import app.session2.Alignments;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawBorderLambda implements Function1 {
    public final /* synthetic */ PaddingHolder labelSize;
    public final /* synthetic */ ContentPadding contentPadding;
    public final /* synthetic */ Alignments.Horizontal alignment;

    public DrawBorderLambda(PaddingHolder labelSize, ContentPadding contentPadding, Alignments.Horizontal alignment) {
        this.labelSize = labelSize;
        this.contentPadding = contentPadding;
        this.alignment = alignment;
    }

    @Override
    public Object invoke(Object param) {
        ContentDrawer ds = (ContentDrawer)param;
        // The PackedSize holds two float bit patterns: width in the upper 32 bits and height in
        // the lower 32 bits.
        long sz = ((PackedSize)this.labelSize.invoke()).packed;
        float width = Float.intBitsToFloat((int)(sz >> 32));
        // A zero width, a negative width or NaN skips the clip and goes straight to a plain
        // drawContent.
        if (width > 0.0f) {
            float gap = ds.toPx(FieldOutline.gapPadding);
            LayoutDirection layoutDirection = ds.getLayoutDirection();
            float startPadding = ds.toPx(this.contentPadding.start(layoutDirection));
            float endPadding = ds.toPx(this.contentPadding.end(ds.getLayoutDirection()));
            int start = Rounding.roundToInt(width);
            // end is the canvas width minus both paddings, rounded; for example, a canvas of 200
            // with paddings of 16 and 16 gives 168.
            int end = Rounding.roundToInt(Float.intBitsToFloat((int)(ds.getSize() >> 32)) - startPadding - endPadding);
            LayoutDirection ld = ds.getLayoutDirection();
            // align places a span of start pixels within end pixels; with width 40, startPadding
            // 16 and an align result of 0, gapBefore is 16.
            float gapBefore = this.alignment.align(start, end, ld) + startPadding;
            float halfWidth = width / 2.0f;
            float gapCenter = gapBefore + halfWidth;
            // The center and half-width cancel, so clipStart is gapBefore minus gap. With
            // gapBefore 16 and gap 4, clipStart is 12 and clipEnd is 16 + 40 + 4 = 60.
            float clipStart = gapCenter - halfWidth - gap;
            if (clipStart < 0.0f) {
                clipStart = 0.0f;
            }
            float clipEnd = gapCenter + halfWidth + gap;
            float canvasWidth = Float.intBitsToFloat((int)(ds.getSize() >> 32));
            if (clipEnd > canvasWidth) {
                clipEnd = canvasWidth;
            }
            // The rectangle is centred on y = 0; for example, a height of 20 gives top -10 and
            // bottom 10.
            float height = Float.intBitsToFloat((int)(sz & 0xFFFFFFFFL));
            float top = -height / 2.0f;
            float bottom = height / 2.0f;
            CanvasHolder.DrawContext ctx = ds.getDrawContext();
            // The canvas state is saved before clipping, and the finally block restores it, so the
            // clip cannot leak into later drawing even if drawContent throws.
            long saved = ctx.getSize();
            ctx.currentCanvas().save();
            try {
                ctx.canvas.clipRect(clipStart, top, clipEnd, bottom, 0);
                ds.drawContent();
            } finally {
                DrawTransforms.restore(ctx, saved);
            }
        } else {
            ds.drawContent();
        }
        return Unit.INSTANCE;
    }
}
