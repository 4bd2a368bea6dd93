/*
 * Replays ProtectionBarButton with a label, padding values, a modifier, an optional Integer badge
 * and a click handler whenever it is invoked with a Composer. It also forwards the stored defaults
 * unchanged.
 */
package app.playerprotection;

import androidx.compose.foundation.layout.PaddingValues;

import runtime.ChangedFlags;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

/**
 * Calls ProtectionBarButton again with the label, row state, modifier, badge and click handler
 * captured at construction.
 */
public final class LabelRowWrapper implements Function2 {
     public final String label;
     /**
      * listState holds the Modifier, and rowState holds the PaddingValues passed in as
      * formFieldState.
      */
     public final Modifier listState;
     public final PaddingValues rowState;
     public final Function0 onClick;
     /**
      * badge is a boxed Integer, so it can hold null, and it is passed through as is.
      */
     public final Integer badge;

     public final int changedFlags;
     public final int defaults;



    public LabelRowWrapper(String str,
                           PaddingValues formFieldState,
                           Modifier modifier,
                           Integer num,
                           Function0 onClick,
                           int changedFlags,
                           int defaults) {
        this.label = str;
        this.rowState = formFieldState;
        this.listState = modifier;
        this.badge = num;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        String label = this.label;
        // Only changedFlags is altered, by setting its lowest bit before ChangedFlags.update, so 3
        // stays 3 and 2 becomes 3. defaults goes in last, as stored.
        ProtectionBarKt.ProtectionBarButton(label, this.rowState, this.listState, this.badge, this.onClick, composer, ChangedFlags.update(changedFlags | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
