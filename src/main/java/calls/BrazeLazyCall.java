/*
 * Runs one of four calls on a held object only when invoked, picked by the id given at
 * construction. Id 1 parses a URI through the action parser's g, id 2 passes a k_2 to r_2's f, and
 * any higher id passes a b_2 to b_2's a. Casts happen on invoke, so an object of the wrong type
 * fails then.
 */
package calls;

import android.net.Uri;

import com.braze.enums.CardKey;
import com.braze.managers.r_2;
import com.braze.models.k_2;
import com.braze.ui.actions.brazeactions.BrazeActionParser;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class BrazeLazyCall implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ BrazeLazyCall(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return ((CardKey.Companion) null).a((JSONObject) this.f$0);
            case 1:
                return BrazeActionParser.g((Uri) this.f$0);
            case 2:
                return r_2.f((k_2) this.f$0);
            default:
                return com.braze.storage.b_2.a((com.braze.storage.b_2) this.f$0);
        }
    }
}
