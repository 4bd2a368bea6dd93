/*
 * Stores the arguments of a DividerContent.drawIndeterminate call and replays it with the Composer
 * handed to invoke. The mask is derived from the captured changedFlags, and defaultFlags is passed
 * through unchanged.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;

import snapshot.ChangedFlags;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableFloatLambda implements Function2 {
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ long color;
    public final /* synthetic */ float width;
    public final /* synthetic */ long shapeColor;
    public final /* synthetic */ int flags;
    public final /* synthetic */ float elevation;
    public final /* synthetic */ int changedFlags;
    public final /* synthetic */ int defaultFlags;

    public ComposableFloatLambda(Modifier modifier, long color, float width, long shapeColor, int flags, float elevation, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.color = color;
        this.width = width;
        this.shapeColor = shapeColor;
        this.flags = flags;
        this.elevation = elevation;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        Composer c = (Composer)param1;
        ((Number)param2).intValue();
        // OR-ing 1 into changedFlags sets its lowest bit and keeps all the others; for example, a
        // changedFlags of 6 becomes 7 before ChangedFlags.update sees it.
        int v0 = ChangedFlags.update(this.changedFlags|1);
        // flags sits among the drawing values between shapeColor and elevation, while defaultFlags
        // goes last, after the Composer and mask.
        DividerContent.drawIndeterminate(this.modifier, this.color, this.width, this.shapeColor, this.flags, this.elevation, c, v0, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
