package app.compose.content;

import node.ComposeNodeSetMeasure;
import app.compose.letters.Letters;

/**
 * Starts a keyed group on the composer and passes the update to it.
 */
public final class GroupEmitter {

    public static void startKeyedGroup(int groupKey, androidx.compose.runtime.b_2 composer, int emitterId, ComposeNodeSetMeasure updateParams) {
        // groupKey goes only to D and emitterId only to a; swapping the two ints compiles but
        // mixes them up.
        Letters.D(composer, groupKey);
        composer.a(emitterId, updateParams);
    }
}
