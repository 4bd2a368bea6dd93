/*
 * Replays one WebDialog.showWebDialog call with a captured HttpUrl and content callback when
 * handed a composer. The flags passed are a fixed value run through
 * ChangedFlags.updateChangedFlags, and the second invoke argument is not read.
 */
package app.bottomsheet;

import androidx.compose.runtime.Composer;

import okhttp3.HttpUrl;

import sheet.SheetStyle;

import state.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BottomSheetContent implements Function2 {
    public final Function0 content;
    public final HttpUrl sheetState;

    public BottomSheetContent(HttpUrl baseUrl, Function0 content, int changed) {
        // The companion is read, its value is not used
        SheetStyle.Variant.Companion companion = SheetStyle.Variant.Companion;
        // The url is kept under the name sheetState and becomes the first argument to
        // showWebDialog.
        this.sheetState = baseUrl;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        SheetStyle.Variant.Companion companion = SheetStyle.Variant.Companion;
        Composer composer = (Composer) composerArg;
        WebDialog.showWebDialog(this.sheetState, this.content, composer, ChangedFlags.updateChangedFlags(433));
        return Unit.INSTANCE;
    }
}
