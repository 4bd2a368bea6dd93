/*
 * A no-argument function that turns its payload into a value according to caseIndex, with each
 * branch casting the payload to the type it expects.
 */
package app.braze.thunks;

import com.braze.managers.j_2;
import com.belmenix.app.entities.domain.TopLinkId;
import com.belmenix.app.nav.params.concrete.TopLeagueScreenParams;

import java.util.ArrayList;

import text.AnnotatedString;

import bridge.JsBridge;

import kotlin.jvm.functions.Function0;

import org.json.JSONArray;

public final class MiscValueSupplier implements Function0 {
    public final int caseIndex;
    public final Object payload;

    public MiscValueSupplier(int index, Object obj) {
        this.caseIndex = index;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return j_2.c((ArrayList) this.payload);
            case 1:
                // Index 1 returns the payload itself after the cast, which fails unless the
                // payload is an AnnotatedString or null.
                return (AnnotatedString) this.payload;
            case 2:
                TopLeagueScreenParams config = (TopLeagueScreenParams) this.payload;
                // Index 2 boxes the params' top link id and passes it, together with the name, as
                // a two-element array to JsBridge.of.
                return JsBridge.of(new Object[]{TopLinkId.box_impl(config.topLinkId), config.name});
            default:
                return com.braze.support.d_2.a((JSONArray) this.payload);
        }
    }
}
