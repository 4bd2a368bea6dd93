/*
 * Renders the debug menu's build-information block as one annotated text. Label/value rows are
 * gathered from the debug config, from the distribution flavor read from DistributionHolder and,
 * when present, from the backend debug info. Each row is then written as an emphasized label and
 * colon, a space and its value, on a line of its own. The distribution rows depend on the flavor:
 * a store flavor gives one row, or a faked and a real row when a faked store is configured, while
 * a BuildFlavorType gives none.
 */
package app.debug;

import androidx.compose.runtime.Composer;

import app.ui.theme.AppDimens;
import app.compose.content.AppLocals;
import app.compose.content.Text;

import app.errors.UnreachableBranchException;

import app.flags.PairListBuilder;

import app.functional.FontStyleConst;

import app.models.DebugInfoProvider;

import app.sdk.BuildFlavorConstants;
import app.sdk.DistributionHolder;
import app.sdk.DistributionStore;

import app.text.AnnotatedString;
import app.text.SpanStyle;

import app.viewmodels.DebugSettingsViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.compose.letters.Letters;

public final class BuildInfoContent implements Function2 {
    /**
     * Source of the version, package, license, URLs and IDs shown, plus an optional faked store
     * that is listed next to the real one.
     */
    public final DebugInfoProvider.DebugConfig debugConfig;
    /**
     * Only backendInfo is read from this state; when it is null no backend rows are shown.
     */
    public final DebugSettingsViewModel.DebugState appState;

    public BuildInfoContent(DebugInfoProvider.DebugConfig debugConfig, DebugSettingsViewModel.DebugState debugState) {
        this.debugConfig = debugConfig;
        this.appState = debugState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The lowest flag bit, and whether the low two bits differ from 2, go to Letters.B; when
        // it returns false the whole group is skipped and nothing is emitted.
        if (Letters.B(composer, intValue & 1, (intValue & 3) != 2)) {
            DebugSettingsViewModel.BackendDebugInfo backendDebugInfo = this.appState.backendInfo;
            BuildFlavorConstants buildFlavorConstants = (BuildFlavorConstants) DistributionHolder.state.getValue();
            DebugInfoProvider.DebugConfig config = this.debugConfig;
            Map map;
            // A store flavor with no faked store yields a single "Distribution Store" row. With a
            // faked store it yields both a faked and a real row, so the real store stays visible
            // while a fake is active.
            if (buildFlavorConstants instanceof DistributionStore) {
                DistributionStore fakedStore = config.fakedStore;
                if (fakedStore == null) {
                    map = kotlin.collections.m0_2.c(new Pair<>("Distribution Store", DebugMenuScreenKt.storeName((DistributionStore) buildFlavorConstants)));
                } else {
                    Pair[] pairs = new Pair[2];
                    pairs[0] = new Pair<>("Faked Distribution Store", DebugMenuScreenKt.storeName(fakedStore));
                    pairs[1] = new Pair<>("Real Distribution Store", DebugMenuScreenKt.storeName((DistributionStore) buildFlavorConstants));
                    map = kotlin.collections.n0_2.f(pairs);
                }
            } else {
                // Any flavor other than a store or a BuildFlavorType throws; a BuildFlavorType
                // adds no distribution rows.
                if (!(buildFlavorConstants instanceof BuildFlavorConstants.BuildFlavorType)) {
                    throw new UnreachableBranchException(0);
                }
                map = kotlin.collections.n0_2.d();
            }
            PairListBuilder pairListBuilder = new PairListBuilder(11);
            // The builder's list is captured here and read back only after every row has been
            // added.
            ArrayList list = (ArrayList) pairListBuilder.list;
            String versionText = com.google.firebase.messaging.n_2.c(new StringBuilder().append(config.versionName).append(" ("), config.versionCode, ')');
            pairListBuilder.add(new Pair<>("App Version", versionText));
            pairListBuilder.add(new Pair<>("Package Name", config.packageName));
            // The license enum is mapped by ordinal: 0 COM, 1 Germany, 2 Greece, 3 Spain, 4
            // Sweden. Any further ordinal throws, so a new license constant needs its own branch
            // here.
            int ordinal = config.license.ordinal();
            String licenseName;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                throw new UnreachableBranchException(0);
                            }
                            licenseName = "Sweden";
                        } else {
                            licenseName = "Spain";
                        }
                    } else {
                        licenseName = "Greece";
                    }
                } else {
                    licenseName = "Germany";
                }
            } else {
                licenseName = "COM";
            }
            pairListBuilder.add(new Pair<>("License", licenseName));
            // The distribution rows are copied into a list and spread into the builder, so they
            // sit between License and Target Branch; with no distribution rows nothing is added
            // there.
            ArrayList distributionPairs = new ArrayList<>(map.size());
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                distributionPairs.add(new Pair(entry.getKey(), entry.getValue()));
            }
            pairListBuilder.addSpread(distributionPairs.toArray(new Pair[0]));
            pairListBuilder.add(new Pair<>("Target Branch", config.targetBranch));
            // Always shows the string "false", whatever the build.
            pairListBuilder.add(new Pair<>("Debug Minify Enabled", String.valueOf(false)));
            // Both flags share one row, split by an em space, e.g. has GMS: true, an em space,
            // then has HMS: false.
            pairListBuilder.add(new Pair<>("GMS/HMS", "has GMS: " + config.hasGms + "\u2003has HMS: " + config.hasHms));
            pairListBuilder.add(new Pair<>("HMS AppId", config.hmsAppId));
            pairListBuilder.add(new Pair<>("Braze", config.brazeId));
            pairListBuilder.add(new Pair<>("API Base Url", config.apiBaseUrl));
            pairListBuilder.add(new Pair<>("SignalR Url", config.signalRUrl));
            Map map2 = kotlin.collections.n0_2.f((Pair[]) list.toArray(new Pair[list.size()]));
            Map backendMap;
            // Backend rows exist only when backend info is present; a null backendMap is replaced
            // before the merge, so the merge is never handed null.
            if (backendDebugInfo != null) {
                Pair[] pairs = new Pair[2];
                pairs[0] = new Pair<>("Backend Debug Info", backendDebugInfo.info);
                pairs[1] = new Pair<>("Is Internal IP", String.valueOf(backendDebugInfo.isInternalIp));
                backendMap = kotlin.collections.n0_2.f(pairs);
            } else {
                backendMap = null;
            }
            LinkedHashMap allEntries = kotlin.collections.n0_2.h(map2, backendMap == null ? kotlin.collections.n0_2.d() : backendMap);
            AnnotatedString.Builder builder = new AnnotatedString.Builder();
            StringBuilder buffer = builder.buffer;
            // Keys and values are cast to String, so every entry in the merged map must hold a
            // String or null.
            for (Map.Entry entry : (Set<Map.Entry>) allEntries.entrySet()) {
                String str3 = (String) entry.getKey();
                String str4 = (String) entry.getValue();
                // Only the key and its colon get the emphasized style
                int pushStyle = builder.pushStyle(new SpanStyle(0L, 0L, FontStyleConst.EMPHASIS, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
                // pop runs in finally, so the emphasis is closed even if appending the key throws
                // and later text is not left styled.
                try {
                    builder.appendKey(str3);
                    buffer.append(':');
                } finally {
                    builder.pop(pushStyle);
                }
                // The en space, the value and the newline are appended after the pop, so they use
                // the default style.
                buffer.append('\u2002');
                builder.append(str4);
                builder.append('\n');
            }
            // Text size comes from the AppDimens provided through AppLocals.LocalDimens in the
            // current composition.
            Text.showAnnotated(builder.toAnnotatedString(), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, ((AppDimens) composer.consume(AppLocals.LocalDimens)).textSize, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
