/*
 * Composable content with two bodies, chosen by which constructor ran. The entry constructor
 * renders the entry's text in the label style and shows "NOT AVAILABLE" when the text is null. The
 * content constructor passes a ComposableLambda to AdaptiveLayout.Layout. Both cases share the
 * subject field, so variant must match its type or the cast in invoke fails.
 */
package app.debug;

import androidx.compose.runtime.Composer;

import app.ui.theme.AppDimens;
import app.compose.content.AppLocals;
import app.compose.content.Text;
import app.models.DebugInfoProvider;

import androidx.compose.runtime.internal.ComposableLambda;

import state.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.theme.AdaptiveLayout;
import app.compose.letters.Letters;

public final class ConditionalContent implements Function2 {
    // Selects which of the two bodies invoke runs
    public final int variant;
    /**
     * Declared as Object; it holds an entry when variant is 0 and a ComposableLambda when variant
     * is 1.
     */
    public final Object subject;

    public ConditionalContent(DebugInfoProvider.DebugInfoEntry entry) {
        this.variant = 0;
        this.subject = entry;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0: {
                DebugInfoProvider.DebugInfoEntry entry = (DebugInfoProvider.DebugInfoEntry) this.subject;
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) changedObj;
                if (Letters.B(composer, intValue & 1, (intValue & 3) != 2)) {
                    // This reads entry.text, while AvailableValueLabel reads entry.value; both
                    // show the same placeholder for null.
                    String str = entry.text;
                    Text.render(str == null ? "NOT AVAILABLE" : str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((AppDimens) Letters.N(composer, AppLocals.localDimens)).label, composer, 0, 0, 131070);
                } else {
                    Letters.w(composer);
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposableLambda content = (ComposableLambda) this.subject;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // The incoming flags are unboxed and then ignored; the call gets
                // ChangedFlags.update(7) instead.
                AdaptiveLayout.Layout(content, composer, ChangedFlags.update(7));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The changed argument is accepted but not stored.
     */
    public ConditionalContent(ComposableLambda content, int changed) {
        this.variant = 1;
        this.subject = content;
    }
}
